/*
 * Holds a flat summary of one restaurant location as plain bean properties. Each getter returns
 * its field and each setter overwrites it, with no checks, copying or derived values. The class is
 * Serializable so instances can cross the remote calls that return them, such as the lists from
 * IRResWSMgr searches, and can sit in SearchListObjs. A field that is never set keeps its Java
 * default: null for locId and the String fields, 0.0 for minOrderPrice, and false for the four
 * flags.
 */
package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;

public class ResLocSummary implements Serializable{

	
	/**
	 * Fixed at 1 so the serialized class identifier stays the same when members are added; the
	 * writer and the reader must agree on it for deserialization to succeed.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Long, so an unset id stays null rather than 0, and unboxing it without a null check
	 * throws.
	 */
	private Long locId;
    private String zipCode;
    private String webURL;
    /**
     * Primitive float, so it can't be null, and an unset price can't be told apart from a price of
     * zero.
     */
    private float minOrderPrice;
    private String timings;
    private String imageFile;
	private String areaName;
	private String locName;
	private String portalUrl;
	private String locCd;
	private String imgPrefix;
	/**
	 * These four flags are primitives that start false, so an object built without their setters
	 * reports every flag as false.
	 */
	private boolean listingOnly;
	private boolean takeOffline;
	private boolean allowTblBooking;
	private boolean open247;
	/**
	 * Same name and String type as the compCd argument of IRResWebMasterData.fetchMenuCategories
	 * and fetchSpiceLevelsByComp.
	 */
	private String compCd;
	
	public Long getLocId() {
		return locId;
	}
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	
	
	public String getWebURL() {
		return webURL;
	}
	public void setWebURL(String webURL) {
		this.webURL = webURL;
	}
	public float getMinOrderPrice() {
		return minOrderPrice;
	}
	public void setMinOrderPrice(float minOrderPrice) {
		this.minOrderPrice = minOrderPrice;
	}
	public String getTimings() {
		return timings;
	}
	public void setTimings(String timings) {
		this.timings = timings;
	}
	public String getImageFile() {
		return imageFile;
	}
	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getLocName() {
		return locName;
	}
	public void setLocName(String locName) {
		this.locName = locName;
	}
	public String getPortalUrl() {
		return portalUrl;
	}
	public void setPortalUrl(String portalUrl) {
		this.portalUrl = portalUrl;
	}
	
	public String getLocCd() {
		return locCd;
	}
	public void setLocCd(String locCd) {
		this.locCd = locCd;
	}
	public String getImgPrefix() {
		return imgPrefix;
	}
	public void setImgPrefix(String imgPrefix) {
		this.imgPrefix = imgPrefix;
	}
	public boolean isListingOnly() {
		return listingOnly;
	}
	public void setListingOnly(boolean listingOnly) {
		this.listingOnly = listingOnly;
	}
	public boolean isTakeOffline() {
		return takeOffline;
	}
	public void setTakeOffline(boolean takeOffline) {
		this.takeOffline = takeOffline;
	}
	public boolean isAllowTblBooking() {
		return allowTblBooking;
	}
	public void setAllowTblBooking(boolean allowTblBooking) {
		this.allowTblBooking = allowTblBooking;
	}
	public boolean isOpen247() {
		return open247;
	}
	public void setOpen247(boolean open247) {
		this.open247 = open247;
	}
	public String getCompCd() {
		return compCd;
	}
	public void setCompCd(String compCd) {
		this.compCd = compCd;
	}

    
    

}
