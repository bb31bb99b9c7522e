package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.Date;

/**
 * Closure day for a location. It declares no serialVersionUID, so the JVM computes one from the
 * class shape.
 */
public class HolidayDto implements Serializable{

	private Long holidayId;
	/**
	 * Stores the passed Date reference as is, so later changes to that Date also show here.
	 */
	private Date dateClosed;
	private String reasonClosed;
	private boolean active;
	private Long locId;
	/**
	 * Carried next to locId. This class does not check that the two agree.
	 */
	private	String locName;
	
	/**
	 * @return the holidayId
	 */
	public Long getHolidayId() {
		return holidayId;
	}
	/**
	 * @param holidayId the holidayId to set
	 */
	public void setHolidayId(Long holidayId) {
		this.holidayId = holidayId;
	}
	/**
	 * @return the dateClosed
	 */
	public Date getDateClosed() {
		return dateClosed;
	}
	/**
	 * @param dateClosed the dateClosed to set
	 */
	public void setDateClosed(Date dateClosed) {
		this.dateClosed = dateClosed;
	}
	/**
	 * @return the reasonClosed
	 */
	public String getReasonClosed() {
		return reasonClosed;
	}
	/**
	 * @param reasonClosed the reasonClosed to set
	 */
	public void setReasonClosed(String reasonClosed) {
		this.reasonClosed = reasonClosed;
	}
	/**
	 * @return the active
	 */
	public boolean isActive() {
		return active;
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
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
	/**
	 * @return the locName
	 */
	public String getLocName() {
		return locName;
	}
	/**
	 * @param locName the locName to set
	 */
	public void setLocName(String locName) {
		this.locName = locName;
	}
}
