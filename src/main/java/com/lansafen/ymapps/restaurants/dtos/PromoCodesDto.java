package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.Date;

/**
 * Offer definition. The limits and discount values are floats that default to 0 when unset.
 */
public class PromoCodesDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private	Long offerId;
	private String promoCode;
	/**
	 * Both limits are stored as given. No check here keeps minLimit at or below maxLimit.
	 */
	private	float minLimit;
	private float maxLimit;
	private String discType;
	private float discValue;
	/**
	 * Both dates are stored by reference and may be null. No ordering between them is enforced
	 * here.
	 */
	private	Date validFrom;
	private	Date validTo;
	private	String offerDesc;
	private	String dispMsg;
	/**
	 * Separate from discValue. This class applies neither value.
	 */
	private	float maxDiscountAllowed;
	private Long locId;
	private boolean	discAfterTax;
	/**
	 * The company flag and companyCode are set independently of each other.
	 */
	private boolean company;
	private	String companyCode;	
	private String custEmail;
	
	
	/**
	 * @return the offerId
	 */
	public Long getOfferId() {
		return offerId;
	}
	/**
	 * @param offerId the offerId to set
	 */
	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}
	/**
	 * @return the dispMsg
	 */
	public String getDispMsg() {
		return dispMsg;
	}
	/**
	 * @param dispMsg the dispMsg to set
	 */
	public void setDispMsg(String dispMsg) {
		this.dispMsg = dispMsg;
	}
	/**
	 * @return the minLimit
	 */
	public float getMinLimit() {
		return minLimit;
	}
	/**
	 * @param minLimit the minLimit to set
	 */
	public void setMinLimit(float minLimit) {
		this.minLimit = minLimit;
	}
	/**
	 * @return the maxLimit
	 */
	public float getMaxLimit() {
		return maxLimit;
	}
	/**
	 * @param maxLimit the maxLimit to set
	 */
	public void setMaxLimit(float maxLimit) {
		this.maxLimit = maxLimit;
	}
	/**
	 * @return the discType
	 */
	public String getDiscType() {
		return discType;
	}
	/**
	 * @param discType the discType to set
	 */
	public void setDiscType(String discType) {
		this.discType = discType;
	}
	/**
	 * @return the discValue
	 */
	public float getDiscValue() {
		return discValue;
	}
	/**
	 * @param discValue the discValue to set
	 */
	public void setDiscValue(float discValue) {
		this.discValue = discValue;
	}
	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return validFrom;
	}
	/**
	 * @param validFrom the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}
	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}
	/**
	 * @param validTo the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
	/**
	 * @return the maxDiscountAllowed
	 */
	public float getMaxDiscountAllowed() {
		return maxDiscountAllowed;
	}
	/**
	 * @param maxDiscountAllowed the maxDiscountAllowed to set
	 */
	public void setMaxDiscountAllowed(float maxDiscountAllowed) {
		this.maxDiscountAllowed = maxDiscountAllowed;
	}
	/**
	 * @return the promoCode
	 */
	public String getPromoCode() {
		return promoCode;
	}
	/**
	 * @param promoCode the promoCode to set
	 */
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	/**
	 * @return the locId
	 */
	public Long getLocId() {
		return locId;
	}
	/**
	 * @param locId the locId to set
	 */
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	/**
	 * @return the offerDesc
	 */
	public String getOfferDesc() {
		return offerDesc;
	}
	/**
	 * @param offerDesc the offerDesc to set
	 */
	public void setOfferDesc(String offerDesc) {
		this.offerDesc = offerDesc;
	}
	/**
	 * @return the discAfterTax
	 */
	public boolean isDiscAfterTax() {
		return discAfterTax;
	}
	/**
	 * @param discAfterTax the discAfterTax to set
	 */
	public void setDiscAfterTax(boolean discAfterTax) {
		this.discAfterTax = discAfterTax;
	}
	/**
	 * @return the company
	 */
	public boolean isCompany() {
		return company;
	}
	/**
	 * @param company the company to set
	 */
	public void setCompany(boolean company) {
		this.company = company;
	}
	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}
	/**
	 * @param companyCode the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public String getCustEmail() {
		return custEmail;
	}
	public void setCustEmail(String custEmail) {
		this.custEmail = custEmail;
	}
}
