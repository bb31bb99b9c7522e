package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Base for value objects that carry an error flag and message alongside their data. It starts with
 * no error and a null message.
 */
public class AbstractVo implements Serializable {
	
	private boolean errorOccurred = false;
	private String errorMsg;
	/**
	 * @return the error
	 */
	public boolean isErrorOccurred() {
		return errorOccurred;
	}
	/**
	 * @param error the error to set
	 */
	public void setError(boolean error) {
		this.errorOccurred = error;
	}
	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	/**
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
