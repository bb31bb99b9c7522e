package com.lansafen.ymapps.restaurants.dtos;

import com.lansafen.ymapps.android.admin.model.ResOrderDetails_2;

/**
 * One food order as the web service sends it in JSON. The fields are inherited from
 * ResOrderDetails_2, so the JSON keys are those field names and the order screens can pass the
 * object on as a ResOrderDetails_2. All values are text, null when the reply leaves them out.
 */
public class FoodOrderDto extends ResOrderDetails_2 {

	/**
	 * This is declared separately from the 1 in ResOrderDetails_2; keep it fixed while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		// The getters read the inherited fields. getInvoiceNo and getOrderStatus differ from the
		// field names invoiceNumber and orderStatusId.
		return orderId;
	}
	/**
	 * @return the customerName
	 */
	public String getCustomerName() {
		return customerName;
	}
	/**
	 * @return the invoiceNumber
	 */
	public String getInvoiceNo() {
		return invoiceNumber;
	}
	/**
	 * @return the orderStatusId
	 */
	public String getOrderStatus() {
		return orderStatusId;
	}
}
