package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Serializable cuisine record. The ids are boxed, so they stay null until set, while active
 * defaults to false.
 */
public class CuisineDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long cuisineId;
	private String cuisineName;
	private String cuisineCode;
	private boolean active;
	/**
	 * Null until assigned, because it is a Long rather than a primitive.
	 */
	private Long locId;

	/**
	 * @return the cuisineId
	 */
	public Long getCuisineId() {
		return cuisineId;
	}

	/**
	 * @param cuisineId
	 *            the cuisineId to set
	 */
	public void setCuisineId(Long cuisineId) {
		this.cuisineId = cuisineId;
	}

	/**
	 * @return the locId
	 */
	public Long getLocId() {
		return locId;
	}

	/**
	 * @param locId
	 *            the locId to set
	 */
	public void setLocId(Long locId) {
		this.locId = locId;
	}

	/**
	 * @return the cuisineName
	 */
	public String getCuisineName() {
		return cuisineName;
	}

	/**
	 * @param cuisineName
	 *            the cuisineName to set
	 */
	public void setCuisineName(String cuisineName) {
		this.cuisineName = cuisineName;
	}

	/**
	 * @return the cuisineCode
	 */
	public String getCuisineCode() {
		return cuisineCode;
	}

	/**
	 * @param cuisineCode
	 *            the cuisineCode to set
	 */
	public void setCuisineCode(String cuisineCode) {
		this.cuisineCode = cuisineCode;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}
