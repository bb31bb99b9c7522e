/*
 * Describes one spice level: its id, label, display position, active flag, master code and company
 * code. ResMenuItemVo nests an instance of it as resSpiceVo.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class ResSpiceLvlDto implements Serializable {

	private Long spiceId;

	private static final long serialVersionUID = 1L;

	public Long getSpiceId() {
		return spiceId;
	}

	public void setSpiceId(Long spiceId) {
		this.spiceId = spiceId;
	}

	private String spiceLevel;

	public String getSpiceLevel() {
		return spiceLevel;
	}

	public void setSpiceLevel(String spiceLevel) {
		this.spiceLevel = spiceLevel;
	}

	public int getDispOrder() {
		return dispOrder;
	}

	public void setDispOrder(int dispOrder) {
		this.dispOrder = dispOrder;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * A primitive int that defaults to 0, so any level never given an order reads 0, the same as
	 * one explicitly set to 0.
	 */
	private int dispOrder;
	private boolean active;
	private String mstSpiceCode;

	public String getMstSpiceCode() {
		return mstSpiceCode;
	}

	public void setMstSpiceCode(String mstSpiceCode) {
		this.mstSpiceCode = mstSpiceCode;
	}

	public String getCompCd() {
		return compCd;
	}

	public void setCompCd(String compCd) {
		this.compCd = compCd;
	}

	/**
	 * The company is referenced by a String code, as in ResMenuSetDto.
	 */
	private String compCd;

}
