/*
 * Carries one order status as a serializable value: a boxed id, the status text, an active flag
 * and an int ordStatBy, each read and written through plain getters and setters.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class FoodOrderStatusDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long ordStatusId;
	private String ordStatus;
	private boolean active;
	private	int ordStatBy;
	
	/**
	 * Leaves every field at its default: null id and status, active false and ordStatBy 0.
	 */
	public FoodOrderStatusDto() {
		super();
	}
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
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public int getOrdStatBy() {
		return ordStatBy;
	}
	public void setOrdStatBy(int ordStatBy) {
		this.ordStatBy = ordStatBy;
	}

}
