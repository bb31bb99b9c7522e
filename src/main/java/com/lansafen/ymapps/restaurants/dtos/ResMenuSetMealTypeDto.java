/*
 * Links a menu set to a meal type, holding the link id, both ids, an active flag and three display
 * names, through accessors that only read or assign fields.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class ResMenuSetMealTypeDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long menuSetMealTypeId;
	private Long mealTypeId;
	
	public Long getMenuSetMealTypeId() {
		return menuSetMealTypeId;
	}
	public void setMenuSetMealTypeId(Long menuSetMealTypeId) {
		this.menuSetMealTypeId = menuSetMealTypeId;
	}
	private boolean active;
	private String menuSetName;
	private String mealTypeName;
	/**
	 * Stored on its own; nothing here builds it from menuSetName or mealTypeName.
	 */
	private String displayName;
	
	public Long getMealTypeId() {
		return mealTypeId;
	}
	public void setMealTypeId(Long mealTypeId) {
		this.mealTypeId = mealTypeId;
	}
	public Long getMenuSetId() {
		return menuSetId;
	}
	public void setMenuSetId(Long menuSetId) {
		this.menuSetId = menuSetId;
	}
	/**
	 * Declared below its accessors, which Java permits. Like the other Long ids, it stays null
	 * until set.
	 */
	private Long menuSetId;
	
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
	public String getMealTypeName() {
		return mealTypeName;
	}
	public void setMealTypeName(String mealTypeName) {
		this.mealTypeName = mealTypeName;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
}
