/*
 * Serializable upload setup record, built from a server JSON object by initWithJsonObject, which
 * copies five fields and fills defaults for any that are missing.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UploadPrepareModel implements Serializable {

	/** 配置id */
	private long id;

	/** 实体id */
	private long idItem;

	/** 图片id */
	private String itemKey;

	/** 类型 */
	private String itemType;

	/** 上传码 */
	private String uploadCode;

	/**
	 * Each key falls back on its own: a missing id or idItem becomes -1, a missing itemType
	 * becomes "image", and a missing itemKey or uploadCode stays null. For example, {"id":5} gives
	 * id 5, idItem -1 and itemType "image". A null jsonObject throws NullPointerException.
	 */
	public static UploadPrepareModel initWithJsonObject(JSONObject jsonObject) {

		UploadPrepareModel prepareModel = new UploadPrepareModel();
		prepareModel.setId(jsonObject.optLong("id", -1));
		prepareModel.setItemType(jsonObject.optString("itemType", "image"));
		prepareModel.setItemKey(jsonObject.optString("itemKey", null));
		prepareModel.setIdItem(jsonObject.optLong("idItem", -1));
		prepareModel.setUploadCode(jsonObject.optString("uploadCode", null));

		return prepareModel;
	}

	public long getId() {
		return id;
	}

	public long getIdItem() {
		return idItem;
	}

	public String getItemKey() {
		return itemKey;
	}

	public String getItemType() {
		return itemType;
	}

	public String getUploadCode() {
		return uploadCode;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdItem(long idItem) {
		this.idItem = idItem;
	}

	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setUploadCode(String uploadCode) {
		this.uploadCode = uploadCode;
	}
}
