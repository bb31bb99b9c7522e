package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * One term line of an offer, linked through offerId. Active defaults to false.
 */
public class PromoCodeTermsDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private	Long offerTermId;
	private Long offerId;
	private	String termTxt;
	private	boolean active;
	/**
	 * @return the offerTermId
	 */
	public Long getOfferTermId() {
		return offerTermId;
	}
	/**
	 * @param offerTermId the offerTermId to set
	 */
	public void setOfferTermId(Long offerTermId) {
		this.offerTermId = offerTermId;
	}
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
	 * @return the termTxt
	 */
	public String getTermTxt() {
		return termTxt;
	}
	/**
	 * @param termTxt the termTxt to set
	 */
	public void setTermTxt(String termTxt) {
		this.termTxt = termTxt;
	}
	/**
	 * @return the active
	 */
	public boolean isActive() {
		return active;
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}
	
	
}
