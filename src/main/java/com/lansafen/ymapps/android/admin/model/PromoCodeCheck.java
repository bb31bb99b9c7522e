package com.lansafen.ymapps.android.admin.model;

/**
 * The status of a promo code request: error code and message from the "auth" element.
 */
public class PromoCodeCheck {
	/**
	 * Fields are public so the handler can assign them directly as well as through the setters.
	 */
	public String errorCode,errorMsg;

	public String getErrorCode(){
		return errorCode;
	}
	/**
	 * The setters keep the raw text, including null.
	 */
	public void setErrorCode(String errorCode){
		this.errorCode = errorCode;
	}
	public String getErrorMsg(){
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg){
		this.errorMsg = errorMsg;
	}
}
