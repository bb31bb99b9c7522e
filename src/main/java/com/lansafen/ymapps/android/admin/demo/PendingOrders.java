/*
 * Holds one pending order's id, customer name, invoice number and price. The price is kept as
 * text.
 */
package com.lansafen.ymapps.android.admin.demo;

public class PendingOrders {
	public int Id;
	public String Custname;
	public String InvoiceNo;
	public String Price;

	public PendingOrders(int id, String custname, String invoiceNo, String price) {
		this.Id = id;
		this.Custname = custname;
		this.InvoiceNo = invoiceNo;
		this.Price = price;
	}

}
