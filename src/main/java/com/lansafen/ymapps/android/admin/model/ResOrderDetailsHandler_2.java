/*
 * Parses an order detail XML response into ResOrderDetails_2 objects, each with its own list of
 * item entries, plus a separate list of ErrorCls entries. A resOrderDataList start tag creates an
 * order and a fresh item list, an ItemDets start tag creates an item bound to that order, and an
 * errorCls start tag creates an error entry. endElement trims the buffered text, routes it to the
 * current order, item or error by tag name, and adds each finished object to its list when its
 * container closes. An order gets its items only when resOrderDataList closes.
 */
package com.lansafen.ymapps.android.admin.model;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The Class ResOrderDetailsHandler_2.
 */
public class ResOrderDetailsHandler_2 extends DefaultHandler{
	
	/*------ Fields for  XML Tags. --------*/
	Boolean currentElement = false;
	/**
	 * None of these flags is ever set true, so the branches in characters that read them never run
	 * and all field values come from endElement.
	 */
	Boolean iscustomerName = false;
	Boolean isdicsountAmount = false;
	Boolean isinvoiceNumber = false;
	Boolean isnetTotal = false;
	Boolean isorderId = false;
	Boolean issubTotal = false;
	Boolean istaxAmont = false;
	Boolean isorderStatusId = false;
	Boolean isorderDate= false;
	Boolean isdateToBeReady = false;
	Boolean iserrorCd = false;
	Boolean iserrorMsg = false;
	Boolean iserrorCode = false;
	Boolean iserrorMessage = false;
	Boolean isitemId = false;
	Boolean isitemNo = false;
	Boolean isitemPrice = false;	
	Boolean isordId = false;
	Boolean isquantity = false;
	Boolean isCustAddress = false;
	Boolean isCustMobileNo = false;
	Boolean isCustEmailId = false;
	Boolean isDelivery = false;

	
	String currentValues = ""; 
	
	private ResOrderDetails_2 resOrderDetails = null;
	private ErrorCls errorCls = null;

	private List<ResOrderDetails_2> resOrderDetailsList = new ArrayList<ResOrderDetails_2>();
	/**
	 * Replaced on every resOrderDataList start, so each order keeps the list built while it was
	 * open.
	 */
	private ArrayList<ResOrderDetails_2.ItemDetail> itemDetailsList ;
	private ResOrderDetails_2.ItemDetail itemDetails;
	private List<ErrorCls> errorClsList = new ArrayList<ErrorCls>();


	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
	
		this.currentElement = true;
		currentValues = "";
		// Start tags compare localName case-sensitively; an ItemDets before any resOrderDataList
		// has no order to bind the item to.
		if(localName.equals("resOrderDataList")){
			resOrderDetails = new ResOrderDetails_2();		
			itemDetailsList = new ArrayList<ResOrderDetails_2.ItemDetail>();

		}
		else if (localName.equals("errorCls")){
			errorCls = new ErrorCls();
		}
		else if(localName.equals("ItemDets")){		
			// Being an inner-class instance, the item is tied to the current order object.
			itemDetails = resOrderDetails.new ItemDetail();
			
		}
	}
	
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		this.currentElement = false;
		// Example: qty text arriving as "1" and "2\n" joins to "12\n" and is stored as "12".
		currentValues = currentValues.trim();
		if(qName.equalsIgnoreCase("custName")){
			resOrderDetails.setCustomerName(currentValues);
		}
		else if(qName.equalsIgnoreCase("errCode")){
			errorCls.setErrorCode(currentValues);
		}
		else if(qName.equalsIgnoreCase("errMsg")){
			errorCls.setErrorMessage(currentValues);
		}
		else if(qName.equalsIgnoreCase("errorCls")){
			errorClsList.add(errorCls);
		}
		else if(qName.equalsIgnoreCase("dateToBeReady")){
			resOrderDetails.setDateToBeReady(currentValues);
		}
		else if(qName.equalsIgnoreCase("delivery")){
			resOrderDetails.setDelivery(currentValues);
		}
		else if(qName.equalsIgnoreCase("discAmt")){
			resOrderDetails.setDiscountAmount(currentValues);
		}else if(qName.equalsIgnoreCase("invcNum")){
			resOrderDetails.setInvoiceNumber(currentValues);
		}
		else if(qName.equalsIgnoreCase("custAddress")){
			resOrderDetails.setCustAddress(currentValues);
		}
		else if(qName.equalsIgnoreCase("custContactNo")){
			// custContactNo text is stored as the mobile number.
			resOrderDetails.setCustMobileNo(currentValues);
		}
		else if(qName.equalsIgnoreCase("custEmailId")){
			resOrderDetails.setCustEmailId(currentValues);
		}
		else if(qName.equalsIgnoreCase("itemId")){
			itemDetails.setItemId(currentValues);
		}else if(qName.equalsIgnoreCase("itemNm")){
			itemDetails.setItemNo(currentValues);
		}else if(qName.equalsIgnoreCase("itemPrice")){
			itemDetails.setItemPrice(currentValues);
		}
		else if(qName.equalsIgnoreCase("qty")){
			itemDetails.setQuantity(currentValues);
		}else if(qName.equalsIgnoreCase("ItemDets")){
			// The item is added only when its ItemDets element closes, after its itemId, itemNm,
			// itemPrice and qty tags.
			itemDetailsList.add(itemDetails);
		}else if(qName.equalsIgnoreCase("netTot")){
			resOrderDetails.setNetTotal(currentValues);
		}else if(qName.equalsIgnoreCase("ordCd")){
			// ordCd and ordId are separate tags: the first sets the order code, the second the
			// order id.
			resOrderDetails.setOrderCode(currentValues);
		}
		else if(qName.equalsIgnoreCase("ordDate")){
			resOrderDetails.setOrderDate(currentValues);
		}else if(qName.equalsIgnoreCase("ordStatusId")){
			resOrderDetails.setOrderStatusId(currentValues);
		}else if(qName.equalsIgnoreCase("ordId")){
			resOrderDetails.setOrderId(currentValues);
		}
		else if(qName.equalsIgnoreCase("subTot")){
			resOrderDetails.setSubTotal(currentValues);
		}
		else if(qName.equalsIgnoreCase("taxAmt")){
			resOrderDetails.setTaxAmount(currentValues);
		}else if (qName.equals("resOrderDataList")){
			resOrderDetails.setLstItemDetails(itemDetailsList);
			resOrderDetailsList.add(resOrderDetails);
		}
	}

	/**
	 * Appends each chunk to currentValues only while an element is open; SAX may split one text
	 * node across several calls, so the value is stored only later, by endElement.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {

		if(currentElement){
			currentValues = currentValues+new String(ch, start, length);

			if(iscustomerName){
				resOrderDetails.customerName = currentValues;
			}
			else if(isdateToBeReady){
				resOrderDetails.dateToBeReady = currentValues;
			}
			else if(isdicsountAmount){
				resOrderDetails.dicsountAmount = currentValues;
			}
			else if(iserrorCd){
				resOrderDetails.errorCd = currentValues;				
			}
			else if(iserrorCode){
				errorCls.errorCode = currentValues;				
			}
			else if(iserrorMessage){
				errorCls.errorMessage = currentValues;			
			}
			else if(iserrorMsg){
				resOrderDetails.errorMsg = currentValues;				
			}
			else if(isinvoiceNumber){
				resOrderDetails.invoiceNumber = currentValues;				
			}

			else if(isitemId){
				itemDetails.itemId = currentValues;				
			}
			else if(isitemNo){
				itemDetails.itemNo = currentValues;				
			}
			else if(isitemPrice){
				itemDetails.itemPrice = currentValues;				
			}
			else if(isquantity){
				itemDetails.quantity = currentValues;				
			}
			else if(isnetTotal){
				resOrderDetails.netTotal = currentValues;
				
			}
			else if(isorderDate){
				resOrderDetails.orderDate = currentValues;
				
			}
			else if(isorderId){
				resOrderDetails.orderId = currentValues;
				
			}
			else if(isorderStatusId){
				resOrderDetails.orderStatusId = currentValues;
				
			}
			else if(isordId){
				itemDetails.ordId = currentValues;
				
			}
			else if(issubTotal){
				resOrderDetails.subTotal = currentValues;
				
			}
			else if(istaxAmont){
				resOrderDetails.taxAmont = currentValues;
				
			}else if(isCustAddress){
				resOrderDetails.custAddress = currentValues;
			}
			else if(isCustEmailId){
				resOrderDetails.custEmailId = currentValues;
				
			}
			else if(isCustMobileNo){
				resOrderDetails.custMobileNo = currentValues;
				
			}
		}

	}
	
	public List<ResOrderDetails_2> getResOrderDetailsList_2() {
		return resOrderDetailsList;
	}

	/**
	 * Returns the last order opened, or null before any.
	 */
	public ResOrderDetails_2 getResOrderDetails_2() {
		return resOrderDetails;
	}
	
	
	public ArrayList<ResOrderDetails_2.ItemDetail >getItemDetailsList() {
		return itemDetailsList;
	}
	
	/**
	 * Swaps the list that the current order's ItemDets end tags append to; the next
	 * resOrderDataList start replaces it again.
	 */
	public void setItemDetailsList(ArrayList<ResOrderDetails_2.ItemDetail> itemDetailsList) {
		this.itemDetailsList = itemDetailsList;
	}

	public ResOrderDetails_2.ItemDetail getItemDetail() {
		return itemDetails;
	}
	

	
	public List<ErrorCls> getErrorClsList() {
		return errorClsList;
	}
	public ErrorCls getErrorCls() {
		return errorCls;
	}

}
