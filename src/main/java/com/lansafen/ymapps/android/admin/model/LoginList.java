package com.lansafen.ymapps.android.admin.model;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The Class LoginList.
 */
public class LoginList implements Serializable {

	/**
	 * Fixed version id for serialized forms; changing it makes earlier serialized data fail to
	 * read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The Class ResLovDataList.
	 */
	public class ResLovDataList implements Serializable {

		/**
		 * Inner classes are non-static, so each instance holds a reference to its enclosing
		 * LoginList and serializing it also serializes that LoginList.
		 */
		private static final long serialVersionUID = 1L;

		/** The area name. */
		public String areaName;

		/** The loc id. */
		public String locId;

		/** The loc code. */
		public String locCd;

		/** The loc name. */
		public String locName;

		/** The error code. */
		public String errorCode;

		/** The error message. */
		public String errorMessage;

		/** The image. */
		public Bitmap image;

		/**
		 * Gets the area name.
		 * 
		 * @return the area name
		 */
		public String getAreaName() {
			// Each getter returns the stored value directly, and returns null until the matching
			// setter or the parser sets it.
			return areaName;
		}

		/**
		 * Sets the area name.
		 * 
		 * @param areaName
		 *            the new area name
		 */
		public void setAreaName(String areaName) {
			this.areaName = areaName;
		}

		/**
		 * Gets the loc code.
		 * 
		 * @return the loc code
		 */
		public String getLocCode() {
			// Named getLocCode but backed by the field locCd.
			return locCd;
		}

		/**
		 * Sets the loc code.
		 * 
		 * @param locCd
		 *            the new loc code
		 */
		public void setLocCode(String locCd) {
			this.locCd = locCd;
		}

		/**
		 * Gets the loc id.
		 * 
		 * @return the loc id
		 */
		public String getLocId() {
			return locId;
		}

		/**
		 * Sets the loc id.
		 * 
		 * @param locId
		 *            the new loc id
		 */
		public void setLocId(String locId) {
			this.locId = locId;
		}

		/**
		 * Gets the loc name.
		 * 
		 * @return the loc name
		 */
		public String getLocName() {
			return locName;
		}

		/**
		 * Sets the loc name.
		 * 
		 * @param locName
		 *            the new loc name
		 */
		public void setLocName(String locName) {
			this.locName = locName;
		}

		/**
		 * Gets the error code.
		 * 
		 * @return the error code
		 */
		public String getErrorCode() {
			return errorCode;
		}

		/**
		 * Sets the error code.
		 * 
		 * @param errCode
		 *            the new error code
		 */
		public void setErrorCode(String errCode) {
			this.errorCode = errCode;
		}

		/**
		 * Gets the error message.
		 * 
		 * @return the error message
		 */
		public String getErrorMessage() {
			return errorMessage;
		}

		/**
		 * Sets the error message.
		 * 
		 * @param errMsg
		 *            the new error message
		 */
		public void setErrorMessage(String errMsg) {
			this.errorMessage = errMsg;
		}

		/**
		 * Gets the image.
		 * 
		 * @return the image
		 */
		public Bitmap getImage() {
			// Bitmap is not Serializable, so serializing an instance with a non-null image throws
			// NotSerializableException.
			return image;
		}

		/**
		 * Sets the image.
		 * 
		 * @param imageFile
		 *            the new image
		 */
		public void setImage(Bitmap imageFile) {
			this.image = imageFile;
		}

	}

	/**
	 * The Class ResOrdStsList.
	 */
	public class ResOrdStsList implements Serializable {

		/**
		 * Fixed version id; changing it breaks reading earlier serialized data.
		 */
		private static final long serialVersionUID = 1L;

		/** The order status. */
		String orderStatus;

		/** The status id. */
		String statusId;

		/** The seq no. */
		String seqNo;

		/**
		 * Gets the order status.
		 * 
		 * @return the order status
		 */
		public String getOrderStatus() {
			// Returns null until set; all fields are package-private, so classes in this package
			// may write them directly.
			return orderStatus;
		}

		/**
		 * Sets the order status.
		 * 
		 * @param orderStatus
		 *            the new order status
		 */
		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		/**
		 * Gets the status id.
		 * 
		 * @return the status id
		 */
		public String getStatusId() {
			return statusId;
		}

		/**
		 * Sets the status id.
		 * 
		 * @param statusId
		 *            the new status id
		 */
		public void setStatusId(String statusId) {
			this.statusId = statusId;
		}

		/**
		 * Gets the seq no.
		 * 
		 * @return the seq no
		 */
		public String getSeqNo() {
			return seqNo;
		}

		/**
		 * Sets the seq no.
		 * 
		 * @param seqNo
		 *            the new seq no
		 */
		public void setSeqNo(String seqNo) {
			this.seqNo = seqNo;
		}

	}

	/** The errorCd. */
	public String errorCd;

	/** The errorMsg. */
	public String errorMsg;

	/** The resLovDataList. */
	public ArrayList<ResLovDataList> resLovDataList;

	/** The resOrdStsList. */
	public ArrayList<ResOrdStsList> resOrdStsList;

	/**
	 * Gets the error code.
	 * 
	 * @return the error code
	 */
	public String getErrorCode() {
		// Named getErrorCode but backed by errorCd.
		return errorCd;
	}

	/**
	 * Sets the error code.
	 * 
	 * @param errorCode
	 *            the new error code
	 */
	public void setErrorCode(String errorCode) {
		this.errorCd = errorCode;
	}

	/**
	 * Gets the error message.
	 * 
	 * @return the error message
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Sets the error message.
	 * 
	 * @param errorMsg
	 *            the new error message
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Gets the res lov data list.
	 * 
	 * @return the res lov data list
	 */
	public ArrayList<ResLovDataList> getResLovDataList() {
		// Returns the stored list itself, so changes through it are seen by this object.
		return resLovDataList;
	}

	/**
	 * Sets the res lov data list.
	 * 
	 * @param resLovDataList
	 *            the new res lov data list
	 */
	public void setResLovDataList(ArrayList<ResLovDataList> resLovDataList) {
		// Stores the given list by reference without copying it.
		this.resLovDataList = resLovDataList;
	}

	/**
	 * Gets the res ord sts list.
	 * 
	 * @return the res ord sts list
	 */
	public ArrayList<ResOrdStsList> getResOrdStsList() {
		return resOrdStsList;
	}

	/**
	 * Sets the res ord sts list.
	 * 
	 * @param resOrdStsList
	 *            the new res ord sts list
	 */
	public void setResOrdStsList(
			ArrayList<ResOrdStsList> resOrdStsList) {
		this.resOrdStsList = resOrdStsList;
	}

}
