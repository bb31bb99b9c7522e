package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;

/**
 * Login request of a device user, sent as JSON; the keys are the field names. Fields left unset
 * are null and Gson leaves them out.
 */
public class WsUserData implements Serializable {

	/**
	 * Keep this at 1 while the fields stay compatible for Java serialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Gson reads these private fields directly, not the getters. Renaming a field renames its JSON
	 * key.
	 */
	private String userId;
	private String userPwd;
	private String deviceId;
	private String deviceModel;
	private String appCode;
	private String userToken;

	/**
	 * The accessors are plain; setting null makes Gson omit that key.
	 */
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserPwd() {
		return userPwd;
	}
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public String getDeviceModel() {
		return deviceModel;
	}
	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}
	public String getAppCode() {
		return appCode;
	}
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}
	public String getUserToken() {
		return userToken;
	}
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
}
