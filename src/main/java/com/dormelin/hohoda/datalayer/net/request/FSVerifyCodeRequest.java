/*
 * Asks the server to send a verification code to a phone number, without a session. It posts
 * mobilePhone and a verifyType string, chosen from the enum, to /api/fn/send_verifycode.
 */
package com.dormelin.hohoda.datalayer.net.request;

import com.android.volley.Request;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.session.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class FSVerifyCodeRequest extends ApiRequest {
	private static String TAG = FSVerifyCodeRequest.class.getSimpleName();

	/**
	 * Each constant's name matches the verifyType string that buildBody sends for it.
	 */
	public enum VerifyCodeType {
		register,
		resetPassword
	}

	public FSVerifyCodeRequest(String mobilePhone, VerifyCodeType verifyType, ApiCallback callback) {
		super(callback);

		buildBody(mobilePhone, verifyType);
	}

	private void buildBody(String mobilePhone, VerifyCodeType verifyType) {
		try {
			JSONObject jsonBody = new JSONObject();
			jsonBody.put("mobilePhone", mobilePhone);

			// Mapped explicitly rather than with name(). A null verifyType matches neither branch,
			// so the body holds only mobilePhone.
			if (verifyType == VerifyCodeType.register) {
				jsonBody.put("verifyType", "register");
			}
			else if (verifyType == VerifyCodeType.resetPassword) {
				jsonBody.put("verifyType", "resetPassword");
			}

			setBody(jsonBody.toString());
		} catch (JSONException ex) {
			Logger.logError(TAG, ex.getMessage());
		}
	}

	@Override
	protected int getMethod() {

		return Request.Method.POST;
	}

	@Override
	protected String getPath() {

		return "/api/fn/send_verifycode";
	}
}
