/*
 * Records table capacity for one location: a table count, persons per table and two flags. Each is
 * read or assigned by plain accessors, with no derived totals.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class ResTablesDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long tablesAvlId;
	
	public Long getTablesAvlId() {
		return tablesAvlId;
	}
	public void setTablesAvlId(Long tablesAvlId) {
		this.tablesAvlId = tablesAvlId;
	}
	private Long locId;
	private String locName;
	private int numTables;
	/**
	 * Nothing here multiplies numTables by numPersonsPerTbl, so any seat total is left to the
	 * caller. For example, 10 tables of 4 persons give 40 seats.
	 */
	private int numPersonsPerTbl;
	private boolean active;
	/**
	 * Independent of active; each setter changes only its own flag.
	 */
	private boolean tblAllow;
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isTblAllow() {
		return tblAllow;
	}
	public void setTblAllow(boolean tblAllow) {
		this.tblAllow = tblAllow;
	}
	public String getLocName() {
		return locName;
	}
	public void setLocName(String locName) {
		this.locName = locName;
	}
	public Long getLocId() {
		return locId;
	}
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	public int getNumPersonsPerTbl() {
		return numPersonsPerTbl;
	}
	public void setNumPersonsPerTbl(int numPersonsPerTbl) {
		this.numPersonsPerTbl = numPersonsPerTbl;
	}
	public int getNumTables() {
		return numTables;
	}
	public void setNumTables(int numTables) {
		this.numTables = numTables;
	}
	
	
}
