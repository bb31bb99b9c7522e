/*
 * Holds an order count and a total amount; both are primitives, so they read 0 and 0.0f until set
 * and are never null.
 */
package com.lansafen.ymapps.restaurants.oldws.dtos;

import java.io.Serializable;

public class ResOrdSummaryVo implements Serializable {
	private int noOfOrders;
	private float totAmt;
	
	public int getNoOfOrders() {
		return noOfOrders;
	}
	public void setNoOfOrders(int noOfOrders) {
		this.noOfOrders = noOfOrders;
	}
	public float getTotAmt() {
		return totAmt;
	}
	public void setTotAmt(float totAmt) {
		this.totAmt = totAmt;
	}
}
