package com.lansafen.ymapps.android.admin.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One order with its items, as read from the order XML; all values are kept as raw text. The
 * order screens pass it between activities as the "OrderDataObj" extra.
 */
public class ResOrderDetails_2 implements Serializable {

	/**
	 * Keep this at 1 while the fields stay compatible. FoodOrderDto declares its own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One item of the order. Non-static, so each instance belongs to its order; itemNo holds the
	 * item name.
	 */
	public class ItemDetail implements Serializable {

		/**
		 * Serializing an item also writes its enclosing order through the outer reference.
		 * Serialization writes that shared order only once.
		 */
		private static final long serialVersionUID = 1L;

		public String itemId,itemNo,itemPrice,ordId,quantity;

		public void setItemId(String itemId) {
			this.itemId = itemId;
		}
		public void setItemNo(String itemNo) {
			this.itemNo = itemNo;
		}
		public void setItemPrice(String itemPrice) {
			this.itemPrice = itemPrice;
		}
		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}
	}

	/**
	 * Fields are public so the handler and the detail screens can use them directly; the names
	 * dicsountAmount and taxAmont are spelled as the callers spell them.
	 */
	public String customerName,dateToBeReady,dicsountAmount,errorCd,errorMsg,invoiceNumber,
	netTotal,orderDate,orderId,orderStatusId,subTotal,taxAmont,custAddress,custEmailId,
	custMobileNo,delivery,orderCode;

	/** The items of the order; null until set. */
	public ArrayList<ItemDetail> lstItemDetails;

	/**
	 * These setters store the raw text; amounts and dates are not parsed or checked here.
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setDateToBeReady(String dateToBeReady) {
		this.dateToBeReady = dateToBeReady;
	}
	public void setDelivery(String delivery) {
		this.delivery = delivery;
	}
	/**
	 * This setter and setTaxAmount store under the field spellings, so readers must use
	 * dicsountAmount and taxAmont.
	 */
	public void setDiscountAmount(String discountAmount) {
		this.dicsountAmount = discountAmount;
	}
	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	public void setCustAddress(String custAddress) {
		this.custAddress = custAddress;
	}
	public void setCustMobileNo(String custMobileNo) {
		this.custMobileNo = custMobileNo;
	}
	public void setCustEmailId(String custEmailId) {
		this.custEmailId = custEmailId;
	}
	public void setNetTotal(String netTotal) {
		this.netTotal = netTotal;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	public void setOrderStatusId(String orderStatusId) {
		this.orderStatusId = orderStatusId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setSubTotal(String subTotal) {
		this.subTotal = subTotal;
	}
	/**
	 * Sets the tax amount (taxAmont).
	 */
	public void setTaxAmount(String taxAmount) {
		this.taxAmont = taxAmount;
	}
	/**
	 * This returns the held list itself, so a caller's changes show in the order. It is null until
	 * setLstItemDetails is called.
	 */
	public ArrayList<ItemDetail> getLstItemDetails() {
		return lstItemDetails;
	}
	/**
	 * The list is stored by reference; later changes to it by the caller show here.
	 */
	public void setLstItemDetails(ArrayList<ItemDetail> lstItemDetails) {
		this.lstItemDetails = lstItemDetails;
	}
}
