/*
 * Serializable holder for one order detail line: its ids, charged, discount and tax amounts, full
 * and half portion quantities and a free-text instruction. It has only get/set pairs, and nothing
 * derives one amount from another.
 */
package com.lansafen.ymapps.restaurants.oldws.dtos;

import com.lansafen.ymapps.restaurants.dtos.ResMenuItemVo;

import java.io.Serializable;

public class ResOrddetVo implements Serializable {
	private static final long serialVersionUID = 1L;
 
	private Long ordDetId;  
	private Long ordHdrId;  
	/**
	 * Despite its name, this field holds a whole ResMenuItemVo object rather than an id, so
	 * getMenuItmId returns that object or null.
	 */
	private ResMenuItemVo menuItmId;   
	/**
	 * These Float wrappers and the Integer quantities below stay null until set; unboxing them in
	 * float or int arithmetic then throws NullPointerException.
	 */
	private Float amtCharged;
	private Float disAmount; 
	private Float salesTax; 
	private Integer qtyFullPortion;  
	private Integer qtyHalfPortion;   
	private String spInst;  

	public Long getOrdDetId() {
		return ordDetId;
	}

	public void setOrdDetId(Long ordDetId) {
		this.ordDetId = ordDetId;
	}

	public Float getAmtCharged() {
		return amtCharged;
	}

	public void setAmtCharged(Float amtCharged) {
		this.amtCharged = amtCharged;
	}

	public Float getDisAmount() {
		return disAmount;
	}

	public void setDisAmount(Float disAmount) {
		this.disAmount = disAmount;
	}

	public Float getSalesTax() {
		return salesTax;
	}

	public void setSalesTax(Float salesTax) {
		this.salesTax = salesTax;
	}
 

	public Integer getQtyFullPortion() {
		return qtyFullPortion;
	}

	public void setQtyFullPortion(Integer qtyFullPortion) {
		this.qtyFullPortion = qtyFullPortion;
	}

	public Integer getQtyHalfPortion() {
		return qtyHalfPortion;
	}

	public void setQtyHalfPortion(Integer qtyHalfPortion) {
		this.qtyHalfPortion = qtyHalfPortion;
	}

	public String getSpInst() {
		return spInst;
	}

	public void setSpInst(String spInst) {
		this.spInst = spInst;
	}

	public ResMenuItemVo getMenuItmId() {
		return menuItmId;
	}

	public void setMenuItmId(ResMenuItemVo menuItmId) {
		this.menuItmId = menuItmId;
	}

	public Long getOrdHdrId() {
		return ordHdrId;
	}

	public void setOrdHdrId(Long ordHdrId) {
		this.ordHdrId = ordHdrId;	
	}
}
