/*
 * Carries a menu header's id, title, locale name, active flag, location id and name, and menu type
 * id, in a serializable bean whose accessors only read or assign fields.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class ResMenuhdrVo implements Serializable {

	/**
	 * Fixed at 1L, so serialized copies can be read back only while this value stays unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private Long locId;

	private Long menuHdrId;
	private String menuHdrTitle;
	private String localeName;
	/**
	 * A boxed Boolean, so an unset state reads as null rather than false. getIsActive exposes it
	 * as a bean property named isActive.
	 */
	private Boolean isActive;
	private String locName;
	/**
	 * Nullable Long, so a missing menu type id is distinguishable from any
	 * real id.
	 */
	private Long menuTypeId;

	public Long getMenuHdrId() {
		return menuHdrId;
	}

	public void setMenuHdrId(Long menuHdrId) {
		this.menuHdrId = menuHdrId;
	}

	public String getMenuHdrTitle() {
		return menuHdrTitle;
	}

	public void setMenuHdrTitle(String menuHdrTitle) {
		this.menuHdrTitle = menuHdrTitle;
	}

	public String getLocaleName() {
		return localeName;
	}

	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Long getLocId() {
		return locId;
	}

	public void setLocId(Long locId) {
		this.locId = locId;
	}

	public String getLocName() {
		return locName;
	}

	public void setLocName(String locName) {
		this.locName = locName;
	}

	public Long getMenuTypeId() {
		return menuTypeId;
	}

	public void setMenuTypeId(Long menuTypeId) {
		this.menuTypeId = menuTypeId;
	}

}
