/*
 * Serializable holder for one payment status entry: an id, its text and an active flag, each a
 * wrapper or a String that reads null until its setter is called.
 */
package com.lansafen.ymapps.restaurants.oldws.dtos;

import java.io.Serializable;

public class ResPmtstsVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long pmtStatusId;
	private String pmtStatus;
	private Boolean isActive;
	

	public Long getPmtStatusId() {
		return pmtStatusId;
	}

	public void setPmtStatusId(Long pmtStatusId) {
		this.pmtStatusId = pmtStatusId;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	public void setPmtStatus(String pmtStatus) {
		this.pmtStatus = pmtStatus;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
}
