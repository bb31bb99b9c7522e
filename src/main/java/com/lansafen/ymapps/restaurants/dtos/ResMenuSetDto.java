/*
 * Carries one menu set's id, names, description, owning company code and name, and three flags, in
 * a serializable bean whose accessors only read or assign fields. No serialVersionUID is declared,
 * so Java serialization derives one from the class structure, and any change to its members alters
 * it.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class ResMenuSetDto implements Serializable {

	private Long menusetId;
	private String menusetName;
	private String localeName;
	private String menusetDesc;
	private String companyCd;
	private String companyName;
	/**
	 * These primitive flags read false when never set, so an absent value cannot be told apart
	 * from an explicit false.
	 */
	private boolean active;
	private boolean defaultSet;
	private boolean company;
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
	public String getCompanyCd() {
		return companyCd;
	}
	public void setCompanyCd(String companyCd) {
		this.companyCd = companyCd;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isDefaultSet() {
		return defaultSet;
	}
	public void setDefaultSet(boolean defaultSet) {
		this.defaultSet = defaultSet;
	}
	public boolean isCompany() {
		return company;
	}
	public void setCompany(boolean company) {
		this.company = company;
	}
	
	
	
}
