package com.lansafen.ymapps.android.admin.model;

import java.io.Serializable;

/**
 * The status part of a promo code list reply (quota, error code and message, renew URL); each
 * code of the reply is a PromoCodeDetailList. All values are kept as the raw text from the XML.
 */
public class PromoCode implements Serializable {

	/**
	 * Keep this at 1 while the fields stay compatible; a mismatched value makes deserialization
	 * fail.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One promo code. Non-static, so each instance belongs to the PromoCode it was made from.
	 */
	public class PromoCodeDetailList implements Serializable {

		/**
		 * Serializing a code also writes its enclosing PromoCode through the hidden outer
		 * reference, so PromoCode must stay Serializable.
		 */
		private static final long serialVersionUID = 1L;

		/** The code's values; discType is "A" for an amount and "P" for a percentage. */
		public String applyOnCompany,discAfterTax,discType,discValue,dispMsg,entityId,
		maxDiscountAllowed,maxLimit,minLimit,promoCode,validFrom,validTo;

		/**
		 * These setters store raw text. discValue and the limits are not parsed as numbers here,
		 * so bad input is only found where they are used.
		 */
		public void setApplyOnCompany(String applyOnCompany) {
			this.applyOnCompany = applyOnCompany;
		}
		public void setDiscAfterTax(String discAfterTax) {
			this.discAfterTax = discAfterTax;
		}
		public void setDiscType(String discType) {
			this.discType = discType;
		}
		public void setDiscValue(String discValue) {
			this.discValue = discValue;
		}
		public void setDispMsg(String dispMsg) {
			this.dispMsg = dispMsg;
		}
		public void setEntityId(String entityId) {
			this.entityId = entityId;
		}
		public void setMaxDiscountAllowed(String maxDiscountAllowed) {
			this.maxDiscountAllowed = maxDiscountAllowed;
		}
		public void setMaxLimit(String maxLimit) {
			this.maxLimit = maxLimit;
		}
		public void setMinLimit(String minLimit) {
			this.minLimit = minLimit;
		}
		public void setPromoCode(String promoCode) {
			this.promoCode = promoCode;
		}
		public void setValidFrom(String validFrom) {
			this.validFrom = validFrom;
		}
		public void setValidTo(String validTo) {
			this.validTo = validTo;
		}
	}

	/** The promo codes still available, the status and the renew page ("featUrl"). */
	public String avlPromoCode,errorCode,errorMsg,adminUrl;

	public String getAvlPromoCode() {
		return avlPromoCode;
	}
	/**
	 * The getters and setters are plain; a null from the reply is kept as null.
	 */
	public void setAvlPromoCode(String avlPromoCode) {
		this.avlPromoCode = avlPromoCode;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public String getAdminUrl() {
		return adminUrl;
	}
	public void setAdminUrl(String adminUrl) {
		this.adminUrl = adminUrl;
	}
}
