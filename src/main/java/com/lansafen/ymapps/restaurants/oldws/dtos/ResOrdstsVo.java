/*
 * Serializable holder for one order status entry: its id, its text, an active flag and an
 * ordStatBy number, with plain get/set pairs.
 */
package com.lansafen.ymapps.restaurants.oldws.dtos;

import java.io.Serializable;

public class ResOrdstsVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long ordStatusId;
	private String ordStatus;
	private Boolean isActive;
	/**
	 * A primitive int, so unlike the other fields it reads 0 rather than null when never set.
	 */
	private int ordStatBy;
	

	public Long getOrdStatusId() {
		return ordStatusId;
	}

	public void setOrdStatusId(Long ordStatusId) {
		this.ordStatusId = ordStatusId;
	}

	public String getOrdStatus() {
		return ordStatus;
	}

	public void setOrdStatus(String ordStatus) {
		this.ordStatus = ordStatus;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public int getOrdStatBy() {
		return ordStatBy;
	}

	public void setOrdStatBy(int ordStatBy) {
		this.ordStatBy = ordStatBy;
	}
}
