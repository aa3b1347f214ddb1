/*
 * Receives the finished ApiRequest on success or on failure; its getResponse holds the outcome.
 */
package com.dormelin.hohoda.datalayer.net;

public interface ApiCallback {

	void onSuccess(ApiRequest apiRequest);

	void onFailure(ApiRequest apiRequest);
}
