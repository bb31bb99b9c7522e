/*
 * Serializable holder for one menu category, its display values and currency fields, plus the list
 * of ResMenuItmVo items in it. It has no logic: the getters return the fields as last set, and
 * every field is a wrapper, a String or a list, so each is null until set.
 */
package com.lansafen.ymapps.restaurants.oldws.dtos;

import java.io.Serializable;
import java.util.List;

public class ResMenucatVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long menuCatId; 
	private String menuCatName; 
	private String localeName; 
	private String shortDesc;  
	private String imageFile; 
	private Integer catSlNo; 
	/**
	 * A Boolean wrapper: it is null, not false, when never set, and unboxing it to boolean then
	 * throws NullPointerException.
	 */
	private Boolean optionAllowed; 
	private Boolean isActive; 
	private Long companyId;
	private String currencyCd;
	private String currencySymNm;
	
	/**
	 * The list is stored and returned by reference, not copied, so changes made through the list
	 * from getResMenuItmVoList show up in this object. It is null until setResMenuItmVoList is
	 * called, and nothing here checks that the items' resMenuCatId matches menuCatId.
	 */
	private List<ResMenuItmVo> resMenuItmVoList;
	
	public Long getMenuCatId() {
		return menuCatId;
	}
	public void setMenuCatId(Long menuCatId) {
		this.menuCatId = menuCatId;
	}
	public String getMenuCatName() {
		return menuCatName;
	}
	public void setMenuCatName(String menuCatName) {
		this.menuCatName = menuCatName;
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
	public String getImageFile() {
		return imageFile;
	}
	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}
	public Integer getCatSlNo() {
		return catSlNo;
	}
	public void setCatSlNo(Integer catSlNo) {
		this.catSlNo = catSlNo;
	}
	public Boolean getOptionAllowed() {
		return optionAllowed;
	}
	public void setOptionAllowed(Boolean optionAllowed) {
		this.optionAllowed = optionAllowed;
	}
	public Boolean getIsActive() {
		return isActive;
	}
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	public Long getCompanyId() {
		return companyId;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	public List<ResMenuItmVo> getResMenuItmVoList() {
		return resMenuItmVoList;
	}
	public void setResMenuItmVoList(List<ResMenuItmVo> resMenuItmVoList) {
		this.resMenuItmVoList = resMenuItmVoList;
	}
	public String getCurrencyCd() {
		return currencyCd;
	}
	public void setCurrencyCd(String currencyCd) {
		this.currencyCd = currencyCd;
	}
	public String getCurrencySymNm() {
		return currencySymNm;
	}
	public void setCurrencySymNm(String currencySymNm) {
		this.currencySymNm = currencySymNm;
	}
}
