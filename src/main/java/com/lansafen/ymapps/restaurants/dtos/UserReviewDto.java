/*
 * Serializable carrier for one review: its id, the uesrCode and userTpCode strings, a date, the
 * text, and five independent boolean flags about display and moderation. Getters and setters only
 * store and return fields, and nothing here checks that the flags agree, so any combination of
 * them can be set.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.Date;

public class UserReviewDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Long reviewId;
	private String uesrCode;
	private String userTpCode;
	private Date reviewDt;
	private String reviewTxt;
	/**
	 * These flags are primitives and read false until set; their getters use the is prefix that
	 * JavaBeans property tools expect.
	 */
	private boolean displayable;
	private boolean locModerated;
	private boolean providerModerated;
	private boolean markNotDisplayedByOwner;
	private boolean markNotDisplayedByProvider;
	
	
	
	public Long getReviewId() {
	
		return reviewId;
	}
	public void setReviewId(Long reviewId) {
	
		this.reviewId = reviewId;
	}
	
	public String getUesrCode() {
	
		return uesrCode;
	}
	public void setUesrCode(String uesrCode) {
	
		this.uesrCode = uesrCode;
	}
	
	public String getUserTpCode() {
	
		return userTpCode;
	}
	public void setUserTpCode(String userTpCode) {
	
		this.userTpCode = userTpCode;
	}
	
	public Date getReviewDt() {
	
		return reviewDt;
	}
	/**
	 * Keeps the caller's Date object itself, and the getter returns that same object, so mutating
	 * it later changes this DTO too.
	 */
	public void setReviewDt(Date reviewDt) {
	
		this.reviewDt = reviewDt;
	}
	
	public String getReviewTxt() {
	
		return reviewTxt;
	}
	public void setReviewTxt(String reviewTxt) {
	
		this.reviewTxt = reviewTxt;
	}
	
	public boolean isDisplayable() {
	
		return displayable;
	}
	public void setDisplayable(boolean displayable) {
	
		this.displayable = displayable;
	}
	
	public boolean isLocModerated() {
	
		return locModerated;
	}
	public void setLocModerated(boolean locModerated) {
	
		this.locModerated = locModerated;
	}
	
	public boolean isProviderModerated() {
	
		return providerModerated;
	}
	public void setProviderModerated(boolean providerModerated) {
	
		this.providerModerated = providerModerated;
	}
	
	public boolean isMarkNotDisplayedByOwner() {
	
		return markNotDisplayedByOwner;
	}
	public void setMarkNotDisplayedByOwner(boolean markNotDisplayedByOwner) {
	
		this.markNotDisplayedByOwner = markNotDisplayedByOwner;
	}
	
	public boolean isMarkNotDisplayedByProvider() {
	
		return markNotDisplayedByProvider;
	}
	public void setMarkNotDisplayedByProvider(boolean markNotDisplayedByProvider) {
	
		this.markNotDisplayedByProvider = markNotDisplayedByProvider;
	}
}
