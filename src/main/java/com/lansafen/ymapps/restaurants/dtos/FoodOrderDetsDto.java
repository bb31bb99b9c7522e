package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * One line of a food order. The amounts are doubles and the quantities are ints, all defaulting to
 * zero when unset.
 */
public class FoodOrderDetsDto implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long ordDetId;
	private Long ordId;
	/**
	 * Stored exactly as given. No total is derived from the quantities, discount or tax in this
	 * class.
	 */
	private double amtCharged;
	private double disAmount;
	private double salesTax;
	/**
	 * The full and half portion counts are held as two separate ints, each zero until set.
	 */
	private int qtyFullPortion;
	private int qtyHalfPortion;
	private String spInst;
	/**
	 * Held by reference, so changes to the passed object remain visible through getMenuItem.
	 */
	private ResMenuSetMenuItemDto menuItem;
	/**
	 * @return the ordDetId
	 */
	public Long getOrdDetId() {
		return ordDetId;
	}
	/**
	 * @param ordDetId the ordDetId to set
	 */
	public void setOrdDetId(Long ordDetId) {
		this.ordDetId = ordDetId;
	}
	/**
	 * @return the amtCharged
	 */
	public double getAmtCharged() {
		return amtCharged;
	}
	/**
	 * @param amtCharged the amtCharged to set
	 */
	public void setAmtCharged(double amtCharged) {
		this.amtCharged = amtCharged;
	}
	/**
	 * @return the disAmount
	 */
	public double getDisAmount() {
		return disAmount;
	}
	/**
	 * @param disAmount the disAmount to set
	 */
	public void setDisAmount(double disAmount) {
		this.disAmount = disAmount;
	}
	/**
	 * @return the salesTax
	 */
	public double getSalesTax() {
		return salesTax;
	}
	/**
	 * @param salesTax the salesTax to set
	 */
	public void setSalesTax(double salesTax) {
		this.salesTax = salesTax;
	}
	/**
	 * @return the qtyFullPortion
	 */
	public int getQtyFullPortion() {
		return qtyFullPortion;
	}
	/**
	 * @param qtyFullPortion the qtyFullPortion to set
	 */
	public void setQtyFullPortion(int qtyFullPortion) {
		this.qtyFullPortion = qtyFullPortion;
	}
	/**
	 * @return the qtyHalfPortion
	 */
	public int getQtyHalfPortion() {
		return qtyHalfPortion;
	}
	/**
	 * @param qtyHalfPortion the qtyHalfPortion to set
	 */
	public void setQtyHalfPortion(int qtyHalfPortion) {
		this.qtyHalfPortion = qtyHalfPortion;
	}
	/**
	 * @return the spInst
	 */
	public String getSpInst() {
		return spInst;
	}
	/**
	 * @param spInst the spInst to set
	 */
	public void setSpInst(String spInst) {
		this.spInst = spInst;
	}
	/**
	 * @return the menuItem
	 */
	public ResMenuSetMenuItemDto getMenuItem() {
		return menuItem;
	}
	/**
	 * @param menuItem the menuItem to set
	 */
	public void setMenuItem(ResMenuSetMenuItemDto menuItem) {
		this.menuItem = menuItem;
	}
	/**
	 * @return the ordId
	 */
	public Long getOrdId() {
		return ordId;
	}
	/**
	 * @param ordId the ordId to set
	 */
	public void setOrdId(Long ordId) {
		this.ordId = ordId;
	}
}
