package com.lansafen.ymapps.android.admin.model;

import android.graphics.Bitmap;

/**
 * The Class SelectRestaurantList.
 */
public class SelectRestaurantList {

	/**
	 * locCd is reached through getLocCode and setLocCode, whose names differ from the field.
	 */
	public String areaName,locCd,locId,errorCode,errorMessage,locName;

	/**
	 * @return the image
	 */
	public Bitmap getImage() {
		// Null until setImage is called; nothing here loads it.
		return image;
	}

	/** The image. */
	public Bitmap image;

	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return areaName;
	}

	/**
	 * @param areaName
	 *            the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * @return the locCode
	 */
	public String getLocCode() {
		return locCd;
	}

	/**
	 * @param locCd
	 *            the locCode to set
	 */
	public void setLocCode(String locCd) {
		this.locCd = locCd;
	}

	/**
	 * @return the locId
	 */
	public String getLocId() {
		return locId;
	}

	/**
	 * @param locId
	 *            the locId to set
	 */
	public void setLocId(String locId) {
		this.locId = locId;
	}

	/**
	 * @return the locName
	 */
	public String getLocName() {
		return locName;
	}

	/**
	 * @param locName
	 *            the locName to set
	 */
	public void setLocName(String locName) {
		this.locName = locName;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errCode) {
		this.errorCode = errCode;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errMsg
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errMsg) {
		this.errorMessage = errMsg;
	}

	/**
	 * @param imageFile
	 *            the image to set
	 */
	public void setImage(Bitmap imageFile) {
		this.image = imageFile;
	}

}
