package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Optional extra for a custom menu ingredient. Every Long id is null until set.
 */
public class ResCustomMenuOptionalItemVo implements Serializable{
	private static final long serialVersionUID = 1L;
	private	Long customMenuIngId;
	private	String customMenuIngName;
	private Long customMenuItemId;
	private String customMenuItemName;
	private	Long customMenuOptionalItemsId;
	/**
	 * Float price, 0.0 when unset.
	 */
	private float optPrice;
	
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
	 * @return the customMenuIngName
	 */
	public String getCustomMenuIngName() {
		return customMenuIngName;
	}
	/**
	 * @param customMenuIngName the customMenuIngName to set
	 */
	public void setCustomMenuIngName(String customMenuIngName) {
		this.customMenuIngName = customMenuIngName;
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
	 * @return the customMenuOptionalItemsId
	 */
	public Long getCustomMenuOptionalItemsId() {
		return customMenuOptionalItemsId;
	}
	/**
	 * @param customMenuOptionalItemsId the customMenuOptionalItemsId to set
	 */
	public void setCustomMenuOptionalItemsId(Long customMenuOptionalItemsId) {
		this.customMenuOptionalItemsId = customMenuOptionalItemsId;
	}
	/**
	 * @return the optPrice
	 */
	public float getOptPrice() {
		return optPrice;
	}
	/**
	 * @param optPrice the optPrice to set
	 */
	public void setOptPrice(float optPrice) {
		this.optPrice = optPrice;
	}
}
