/*
 * Holds a menu set together with lists of its menu items and menu categories, plus id, company and
 * flag fields, in a serializable bean whose accessors only read or assign. Both lists are stored
 * and returned by reference, so callers share them with this object.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.List;

public class ResMenuSetVo implements Serializable {

	private Long menusetId;
	private String menusetName;
	private String localeName;
	private String menusetDesc;
	/**
	 * The company is identified by a Long id here, not by the String companyCd that ResMenuSetDto
	 * uses.
	 */
	private Long companyId;
	private String companyName;
	private boolean active;
	private boolean isdefault;
	private boolean comapny;
	
	/**
	 * The getter is named isIsdefault, so JavaBeans introspection exposes the property as
	 * isdefault.
	 */
	public boolean isIsdefault() {
		return isdefault;
	}
	public void setIsdefault(boolean isdefault) {
		this.isdefault = isdefault;
	}
	public boolean isComapny() {
		return comapny;
	}
	public void setComapny(boolean comapny) {
		this.comapny = comapny;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	private List<ResMenuItemVo> resMenuItemVoList;
	
	public List<ResMenuItemVo> getResMenuItemVoList() {
		return resMenuItemVoList;
	}
	public void setResMenuItemVoList(List<ResMenuItemVo> resMenuItemVoList) {
		this.resMenuItemVoList = resMenuItemVoList;
	}
	public Long getCompanyId() {
		return companyId;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public Long getMenusetId() {
		return menusetId;
	}
	public void setMenusetId(Long menusetId) {
		this.menusetId = menusetId;
	}
	public String getMenusetName() {
		return menusetName;
	}
	public void setMenusetName(String menusetName) {
		this.menusetName = menusetName;
	}
	public String getLocaleName() {
		return localeName;
	}
	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
	public String getMenusetDesc() {
		return menusetDesc;
	}
	public void setMenusetDesc(String menusetDesc) {
		this.menusetDesc = menusetDesc;
	}
	public List<ResMenuCatDto> getResMenuCatVoList() {
		return resMenuCatVoList;
	}
	public void setResMenuCatVoList(List<ResMenuCatDto> resMenuCatVoList) {
		this.resMenuCatVoList = resMenuCatVoList;
	}
	/**
	 * Holds ResMenuCatDto entries and stays null until set, as resMenuItemVoList does, so readers
	 * must check for null before iterating.
	 */
	private List<ResMenuCatDto> resMenuCatVoList;
}
