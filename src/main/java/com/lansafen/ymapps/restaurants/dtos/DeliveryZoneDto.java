package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Serializable delivery zone. The id fields default to null, and both flags default to false.
 */
public class DeliveryZoneDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long zoneId;
	private String areaName;
	/**
	 * Kept independently of the partial flag. Setting one does not change the other.
	 */
	private	String partialArea;
	private Long locId;
	private boolean active;
	private boolean partial;
	/**
	 * @return the zoneId
	 */
	public Long getZoneId() {
		return zoneId;
	}
	/**
	 * @param zoneId the zoneId to set
	 */
	public void setZoneId(Long zoneId) {
		this.zoneId = zoneId;
	}
	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return areaName;
	}
	/**
	 * @param areaName the areaName to set
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	/**
	 * @return the partialArea
	 */
	public String getPartialArea() {
		return partialArea;
	}
	/**
	 * @param partialArea the partialArea to set
	 */
	public void setPartialArea(String partialArea) {
		this.partialArea = partialArea;
	}
	/**
	 * @return the locId
	 */
	public Long getLocId() {
		return locId;
	}
	/**
	 * @param locId the locId to set
	 */
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	public boolean isPartial() {
		return partial;
	}
	public void setPartial(boolean partial) {
		this.partial = partial;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	
}
