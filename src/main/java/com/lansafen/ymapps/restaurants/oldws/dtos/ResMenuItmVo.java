/*
 * Serializable holder for one menu item's values as get/set pairs, with no logic: each getter
 * returns the field as last set and each setter overwrites it. Every field is a wrapper or a
 * String, so any of them reads as null until set, and callers unboxing isActive, isVeg or itmSlNo
 * into primitives must handle that case.
 */
package com.lansafen.ymapps.restaurants.oldws.dtos;

import java.io.Serializable;

public class ResMenuItmVo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable while it stays 1L; changing it
	 * makes previously serialized forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
 
	private Long locId;
	private Long menuItmId; 
	private String menuItmName; 
	private String localeName; 
	private String shortDesc;  
	private String longDesc; 
	private String imageFile; 
	private Integer itmSlNo;
	/**
	 * A Boolean wrapper rather than boolean, so the accessor is getIsActive and there are three
	 * states: true, false, or null when never set.
	 */
	private Boolean isActive;  
	private Boolean isVeg;
	private Long resMenuCatId;
	private Long selSpiceId;
	private String menuCatName;
	private Long cuisineId;
	private String cuisineName;
	/**
	 * Unlike the other fields, this one has package-private access, so classes in this package can
	 * read and write it directly without its accessors.
	 */
	String specialInstructions;
	
	public Long getLocId() {
		return locId;
	}
	public void setLocId(Long locId) {
		this.locId = locId;
	}

	public Long getMenuItmId() {
		return menuItmId;
	}
	public void setMenuItmId(Long menuItmId) {
		this.menuItmId = menuItmId;
	}
	public String getMenuItmName() {
		return menuItmName;
	}
	public void setMenuItmName(String menuItmName) {
		this.menuItmName = menuItmName;
	}
	public String getLocaleName() {
		return localeName;
	}
	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
	public String getShortDesc() {
		return shortDesc;
	}
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}
	public String getLongDesc() {
		return longDesc;
	}
	public void setLongDesc(String longDesc) {
		this.longDesc = longDesc;
	}
	public String getImageFile() {
		return imageFile;
	}
	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}
	public Integer getItmSlNo() {
		return itmSlNo;
	}
	public void setItmSlNo(Integer itmSlNo) {
		this.itmSlNo = itmSlNo;
	}
	public Boolean getIsActive() {
		return isActive;
	}
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	public Boolean getIsVeg() {
		return isVeg;
	}
	public void setIsVeg(Boolean isVeg) {
		this.isVeg = isVeg;
	}
	public Long getResMenuCatId() {
		return resMenuCatId;
	}
	public void setResMenuCatId(Long resMenuCatId) {
		this.resMenuCatId = resMenuCatId;
	}
	public Long getSelSpiceId() {
		return selSpiceId;
	}
	public void setSelSpiceId(Long selSpiceId) {
		this.selSpiceId = selSpiceId;
	}
	public String getMenuCatName() {
		return menuCatName;
	}
	public void setMenuCatName(String menuCatName) {
		this.menuCatName = menuCatName;
	}
	public String getSpecialInstructions() {
		return specialInstructions;
	}
	public void setSpecialInstructions(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}
	public Long getCuisineId() {
		return cuisineId;
	}
	public void setCuisineId(Long cuisineId) {
		this.cuisineId = cuisineId;
	}
	public String getCuisineName() {
		return cuisineName;
	}
	public void setCuisineName(String cuisineName) {
		this.cuisineName = cuisineName;
	}
}
