/*
 * Records one table booking at a location as a mutable serializable bean: the userCode and
 * userTpCode it belongs to, the number of tables and persons, the start time, and confirmed and
 * active flags with a reason.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.Date;

public class TableBookedDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long tableBookedId;
	private String userCode;
	private String userTpCode;
	/**
	 * Primitive ints that read 0 until set; no check keeps them positive or relates the number of
	 * persons to the number of tables.
	 */
	private int numTables;
	private int numPersons;
	private Date startTime;
	private boolean confirmed;
	private boolean active;
	private String reason;
	private Long locId;
	public Long getTableBookedId() {
		return tableBookedId;
	}
	public void setTableBookedId(Long tableBookedId) {
		this.tableBookedId = tableBookedId;
	}
	public int getNumTables() {
		return numTables;
	}
	public void setNumTables(int numTables) {
		this.numTables = numTables;
	}
	public int getNumPersons() {
		return numPersons;
	}
	public void setNumPersons(int numPersons) {
		this.numPersons = numPersons;
	}
	/**
	 * Returns the stored Date itself. Date is mutable, so calling setTime on the result changes
	 * this booking's start time, and the setter likewise keeps the caller's instance rather than a
	 * copy.
	 */
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public boolean isConfirmed() {
		return confirmed;
	}
	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public Long getLocId() {
		return locId;
	}
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getUserTpCode() {
		return userTpCode;
	}
	public void setUserTpCode(String userTpCode) {
		this.userTpCode = userTpCode;
	}
}
