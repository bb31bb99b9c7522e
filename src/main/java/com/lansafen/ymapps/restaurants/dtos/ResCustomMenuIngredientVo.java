package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Links a custom menu item to a menu item. Its ids are null until set.
 */
public class ResCustomMenuIngredientVo implements Serializable{

	private static final long serialVersionUID = 1L;
	private	Long customMenuIngId;
	private Long customMenuItemId;
	private String customMenuItemName;
	private Long menuItemId;
	private String menuItemName;
	/**
	 * Defaults to false.
	 */
	private	boolean optionsAvl; 
	
	public ResCustomMenuIngredientVo() {
		super();
	}

	/**
	 * @return the customMenuIngId
	 */
	public Long getCustomMenuIngId() {
		return customMenuIngId;
	}

	/**
	 * @param customMenuIngId the customMenuIngId to set
	 */
	public void setCustomMenuIngId(Long customMenuIngId) {
		this.customMenuIngId = customMenuIngId;
	}

	/**
	 * @return the customMenuItemId
	 */
	public Long getCustomMenuItemId() {
		return customMenuItemId;
	}

	/**
	 * @param customMenuItemId the customMenuItemId to set
	 */
	public void setCustomMenuItemId(Long customMenuItemId) {
		this.customMenuItemId = customMenuItemId;
	}

	/**
	 * @return the customMenuItemName
	 */
	public String getCustomMenuItemName() {
		return customMenuItemName;
	}

	/**
	 * @param customMenuItemName the customMenuItemName to set
	 */
	public void setCustomMenuItemName(String customMenuItemName) {
		this.customMenuItemName = customMenuItemName;
	}

	/**
	 * @return the menuItemId
	 */
	public Long getMenuItemId() {
		return menuItemId;
	}

	/**
	 * @param menuItemId the menuItemId to set
	 */
	public void setMenuItemId(Long menuItemId) {
		this.menuItemId = menuItemId;
	}

	/**
	 * @return the menuItemName
	 */
	public String getMenuItemName() {
		return menuItemName;
	}

	/**
	 * @param menuItemName the menuItemName to set
	 */
	public void setMenuItemName(String menuItemName) {
		this.menuItemName = menuItemName;
	}

	/**
	 * @return the optionsAvl
	 */
	public boolean isOptionsAvl() {
		return optionsAvl;
	}

	/**
	 * @param optionsAvl the optionsAvl to set
	 */
	public void setOptionsAvl(boolean optionsAvl) {
		this.optionsAvl = optionsAvl;
	}
}
