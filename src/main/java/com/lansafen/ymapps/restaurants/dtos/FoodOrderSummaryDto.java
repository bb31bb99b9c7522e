package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Aggregate count and amount. Both default to zero, so an empty summary reads as 0 orders and 0.0.
 */
public class FoodOrderSummaryDto implements Serializable{
	private int noOfOrders;
	private double totAmt;
	/**
	 * @return the noOfOrders
	 */
	public int getNoOfOrders() {
		return noOfOrders;
	}
	/**
	 * @param noOfOrders the noOfOrders to set
	 */
	public void setNoOfOrders(int noOfOrders) {
		this.noOfOrders = noOfOrders;
	}
	/**
	 * @return the totAmt
	 */
	public double getTotAmt() {
		return totAmt;
	}
	/**
	 * @param totAmt the totAmt to set
	 */
	public void setTotAmt(double totAmt) {
		this.totAmt = totAmt;
	}
}
