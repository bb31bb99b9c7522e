/*
 * Plain string holder for one order summary; ReportDetailHandler fills orderNo from the noOfOrders
 * tag, totAmount from totAmt and errorMsg from errCd.
 */
package com.lansafen.ymapps.android.admin.model;

public class ReportDetail {
	public String orderNo,totAmount,errorMsg;

	public String getOrderNo(){
		return orderNo;
	}
	public void setOrderNo(String ordNo){
		this.orderNo = ordNo;
	}
	public String getTotAmount(){
		return totAmount;
	}
	public void setTotAmount(String totAmt){
		this.totAmount = totAmt;
	}
	
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
}
