/*
 * Carries a shorter view of one restaurant location than RestaurantFullObjDto: address, contact
 * details, codes, status flags and a few listing details such as minimum order price, timings and
 * image file. It is a mutable serializable bean whose getters and setters store and return values
 * unchanged. There is no validation and no dependence between fields, so any order of calls gives
 * the same result.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class RestaurantSummaryDto implements Serializable {

    /**
     * Pinned so that serialized instances still load after fields are added or removed; a stream
     * written with a different value fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private Long locId;
    private String locAddr1;
    private String locAddr2;
    private String locAddr3;
    private String zipCode;
    private String companyCd;
    private String locName;
    private String locCd;
    private String areaName;
    private String mobileNo;
    private String contactPerson;
    private String contactEmail;
    /**
     * Named active rather than isActive, so its getter is isActive and the bean property is
     * active, whereas RestaurantFullObjDto exposes isIsActive. Likewise cityCd, cntryCd and
     * imagePrefix differ from cityVd, countryCd and imgPrefix there, so a copy between the two
     * classes that matches property names would skip these fields.
     */
    private boolean active;
    private String cityCd;
    private String stateCd;
    private String cntryCd;
    private String imagePrefix;
    
    
    /**
     * These flags are independent primitives that read false until set; none of their setters
     * changes active or any other field.
     */
    private boolean deactivatedByProvider;
    private String webDirectUrl; 
    private String portalUrl;
    private boolean takeOffline;
    private boolean listingOnly;
    
	/**
	 * A float here, against a double in RestaurantFullObjDto. A double narrowed to float keeps
	 * only about seven significant digits: 1234567.89 becomes 1234567.875.
	 */
	private float minOrderPrice;
	private String timings;
	private String imageFile;
	private boolean allowTblBooking;
	/**
	 * open247 sits beside is24HourOpen in the full DTO, but because it has no is prefix its
	 * accessors are isOpen247 and setOpen247.
	 */
	private boolean open247;
	
    
    /**
     * A boxed Long that is null until set; unboxing it without a null check throws
     * NullPointerException.
     */
    public Long getLocId() {
        return locId;
    }
    public void setLocId(Long locId) {
        this.locId = locId;
    }
    public String getLocAddr1() {
        return locAddr1;
    }
    public void setLocAddr1(String locAddr1) {
        this.locAddr1 = locAddr1;
    }
    public String getLocAddr2() {
        return locAddr2;
    }
    public void setLocAddr2(String locAddr2) {
        this.locAddr2 = locAddr2;
    }
    public String getLocAddr3() {
        return locAddr3;
    }
    public void setLocAddr3(String locAddr3) {
        this.locAddr3 = locAddr3;
    }
    public String getZipCode() {
        return zipCode;
    }
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
    public String getCompanyCd() {
        return companyCd;
    }
    public void setCompanyCd(String companyCd) {
        this.companyCd = companyCd;
    }
    public String getLocName() {
        return locName;
    }
    public void setLocName(String locName) {
        this.locName = locName;
    }
    public String getLocCd() {
        return locCd;
    }
    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }
    public String getAreaName() {
        return areaName;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public String getMobileNo() {
        return mobileNo;
    }
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
    public String getContactPerson() {
        return contactPerson;
    }
    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }
    public String getContactEmail() {
        return contactEmail;
    }
    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }
    public boolean isActive() {
        return active;
    }
    public void setActive(boolean active) {
        this.active = active;
    }
    public String getCityCd() {
        return cityCd;
    }
    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }
    public String getStateCd() {
        return stateCd;
    }
    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }
    public String getCntryCd() {
        return cntryCd;
    }
    public void setCntryCd(String cntryCd) {
        this.cntryCd = cntryCd;
    }
    public String getImagePrefix() {
        return imagePrefix;
    }
    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }
	public boolean isDeactivatedByProvider() {
		return deactivatedByProvider;
	}
	public void setDeactivatedByProvider(boolean deactivatedByProvider) {
		this.deactivatedByProvider = deactivatedByProvider;
	}
	public String getWebDirectUrl() {
		return webDirectUrl;
	}
	public void setWebDirectUrl(String webDirectUrl) {
		this.webDirectUrl = webDirectUrl;
	}
	public String getPortalUrl() {
		return portalUrl;
	}
	public void setPortalUrl(String portalUrl) {
		this.portalUrl = portalUrl;
	}
	public boolean isTakeOffline() {
		return takeOffline;
	}
	public void setTakeOffline(boolean takeOffline) {
		this.takeOffline = takeOffline;
	}
	public boolean isListingOnly() {
		return listingOnly;
	}
	public void setListingOnly(boolean listingOnly) {
		this.listingOnly = listingOnly;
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
	
}
