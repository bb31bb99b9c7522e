package com.lansafen.ymapps.android.admin.model;

/**
 * The error record of a reply: its code and message, kept as the raw text from the XML.
 */
public class ErrorCls {
	/**
	 * Fields are public so the handlers can assign them directly as well as through the setters.
	 */
	public String errorCode,errorMessage;

	/**
	 * The setters store the text as given, including null and empty values.
	 */
	public void setErrorCode(String errorCode){
		this.errorCode = errorCode;
	}
	public void setErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;
	}
}
