/*
 * Links a menu set to a location by pairing their ids with a link id, an active flag and both
 * display names, through accessors that only read or assign each field.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class ResMenuSetLocationDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long menuSetId;
	
	private Long menuSetLocId;
	private Long locId;
	public Long getMenuSetLocId() {
		return menuSetLocId;
	}
	public void setMenuSetLocId(Long menuSetLocId) {
		this.menuSetLocId = menuSetLocId;
	}
	public Long getLocId() {
		return locId;
	}
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	/**
	 * Defaults to false, so a link built without calling setActive reads as inactive.
	 */
	private boolean active;
	private String menuSetName;
	private String locName;
	public Long getMenuSetId() {
		return menuSetId;
	}
	public void setMenuSetId(Long menuSetId) {
		this.menuSetId = menuSetId;
	}

	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public String getMenuSetName() {
		return menuSetName;
	}
	public void setMenuSetName(String menuSetName) {
		this.menuSetName = menuSetName;
	}
	public String getLocName() {
		return locName;
	}
	public void setLocName(String locName) {
		this.locName = locName;
	}
	
	
	
}
