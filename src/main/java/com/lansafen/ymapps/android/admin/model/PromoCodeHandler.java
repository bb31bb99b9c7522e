/*
 * Builds promo code objects from an XML response through SAX callbacks. startElement clears the
 * text buffer and creates a PromoCode on each promocodelst tag and a detail object on each
 * promoCodeList tag. characters appends text, and endElement trims the buffer and stores it on the
 * current object by tag name, then adds finished objects to their lists. Details go into one flat
 * list shared by all promocodelst elements and are never attached to their PromoCode. The lists
 * are never cleared, so reusing one handler for a second document appends to the same lists.
 */
package com.lansafen.ymapps.android.admin.model;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The Class PromoCodeHandler.
 */
public class PromoCodeHandler extends DefaultHandler{
	
	/*------ Fields for  XML Tags. --------*/
	
	private PromoCode.PromoCodeDetailList promoCodeDetail;
	
	
	/**
	 * True between a start tag and the next end tag, so text after an end tag, such as whitespace
	 * between sibling elements, is not added to the buffer.
	 */
	Boolean currentElement = false;
	Boolean isAvlPromoCode =false;
	
	Boolean isApplyOnCompany =false;
	Boolean isDiscAfterTax =false;
	Boolean isDiscType =false;
	Boolean isDiscValue =false;
	Boolean isDispMsg =false;
	Boolean isEntityId =false;
	Boolean isMaxDiscountAllowed =false;
	Boolean isMaxLimit =false;
	Boolean isMinLimit =false;
	Boolean isPromoCode =false;

	Boolean isErrorCode =false;
	Boolean isAdminUrl =false;
	Boolean isErrorMsg =false;
	Boolean isValidFrom =false;
	Boolean isValidTo =false;

	/**
	 * Text of the element being read. It is reset at every start tag, so a parent's end tag still
	 * sees its last child's trimmed text, which the container branches ignore.
	 */
	String currentValues = ""; 
	
	/**
	 * The latest PromoCode built. Header tags such as avlPromoCode and errCode write here, so a
	 * promocodelst start tag must come before them or the setter call lands on null.
	 */
	private PromoCode promoCode = null;	
	private ErrorCls errorCls = null;
	
	private List<PromoCode> promoCodeList = new ArrayList<PromoCode>();
	private List<PromoCode.PromoCodeDetailList> promoCodeDetailList = new ArrayList<PromoCode.PromoCodeDetailList>();
	private List<ErrorCls> errorClsList = new ArrayList<ErrorCls>();
	

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		this.currentElement = true;
		currentValues = "";
		// Start tags are matched by localName and case-sensitively, while endElement mostly
		// matches qName ignoring case.
		if(localName.equals("promocodelst")){
			promoCode = new PromoCode();
		}
		else if(localName.equals("promoCodeList")){		
			// The detail is an inner-class instance created from the current promoCode, so a
			// promoCodeList start tag needs a preceding promocodelst.
			promoCodeDetail = promoCode.new PromoCodeDetailList();
		}
	}
	
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
	
		this.currentElement = false;
		// Example: chunks " 1" and "5 " inside discValue join to " 15 " and trim to "15" before
		// setDiscValue.
		currentValues = currentValues.trim();
		
		if(qName.equalsIgnoreCase("avlPromoCode")){
			promoCode.setAvlPromoCode(currentValues);
		
		}else if(qName.equalsIgnoreCase("errCode")){
			promoCode.setErrorCode(currentValues);
			
		}else if(qName.equalsIgnoreCase("errMsg")){
			promoCode.setErrorMsg(currentValues);
			
		}else if(qName.equalsIgnoreCase("featUrl")){
			promoCode.setAdminUrl(currentValues);
			
	}else if(qName.equalsIgnoreCase("applyOnCompany")){
			promoCodeDetail.setApplyOnCompany(currentValues);
		}
		else if(qName.equalsIgnoreCase("discAfterTax")){
			promoCodeDetail.setDiscAfterTax(currentValues);
		}
		else if(qName.equalsIgnoreCase("discType")){
			promoCodeDetail.setDiscType(currentValues);
		}
		else if(qName.equalsIgnoreCase("discValue")){
			promoCodeDetail.setDiscValue(currentValues);
		}
		else if(qName.equalsIgnoreCase("dispMsg")){
			promoCodeDetail.setDispMsg(currentValues);
		}
		else if(qName.equalsIgnoreCase("entityId")){
			promoCodeDetail.setEntityId(currentValues);
		}
		else if(qName.equalsIgnoreCase("maxDiscountAllowed")){
			promoCodeDetail.setMaxDiscountAllowed(currentValues);
		}
		else if(qName.equalsIgnoreCase("maxLimit")){
			promoCodeDetail.setMaxLimit(currentValues);
		}
		else if(qName.equalsIgnoreCase("minLimit")){
			promoCodeDetail.setMinLimit(currentValues);
		}
		else if(qName.equalsIgnoreCase("promoCode")){
			promoCodeDetail.setPromoCode(currentValues);
		}
		else if(qName.equalsIgnoreCase("validFrom")){
			promoCodeDetail.setValidFrom(currentValues);
		}
		else if(qName.equalsIgnoreCase("validTo")){
			promoCodeDetail.setValidTo(currentValues);
		}		
		else if (qName.equalsIgnoreCase("promoCodeList")){
			// Closing a promoCodeList adds the detail only now, after all its child tags have set
			// their values.
			promoCodeDetailList.add(promoCodeDetail);			
		}
		else if (qName.equals("promocodelst")){
			// Only this tag is compared case-sensitively; the PromoCode is listed once its whole
			// element has closed.
			promoCodeList.add(promoCode);
		}
	}
	
	/**
	 * Every "is..." flag is only ever false, so only the concatenation has an effect; the field
	 * values come from endElement.
	 */
	public void characters(char[] ch, int start, int lenght) throws SAXException {
		
		if(currentElement){
			// The joined text is trimmed once, in endElement, so whitespace at chunk joins stays.
			currentValues = currentValues+new String(ch, start, lenght);

			if(isAvlPromoCode){
				promoCode.avlPromoCode =currentValues;
			}
			else if(isApplyOnCompany){
				promoCodeDetail.applyOnCompany= currentValues;
			}

			else if(isDiscAfterTax){
				promoCodeDetail.discAfterTax = currentValues;
			}

			else if(isDiscType){
				promoCodeDetail.discType= currentValues;
			}
			else if(isDiscValue){
				promoCodeDetail.discValue = currentValues;
				
			}
			else if(isDispMsg){
				promoCodeDetail.dispMsg = currentValues;
				
			}
			else if(isEntityId){
				promoCodeDetail.entityId = currentValues;
				
			}
			else if(isMaxDiscountAllowed){
				promoCodeDetail.maxDiscountAllowed = currentValues;				
			}
			else if(isMaxLimit){
				promoCodeDetail.maxLimit = currentValues;				
			}
			else if(isMinLimit){
				promoCodeDetail.minLimit = currentValues;				
			}
			else if(isPromoCode){
				promoCodeDetail.promoCode= currentValues;				
			}
			else if(isValidFrom){
				promoCodeDetail.validFrom = currentValues;				
			}
			
			else if(isValidTo){
				promoCodeDetail.validTo = currentValues;				
			}
			else if(isErrorCode){
				promoCode.errorCode = currentValues;				
			}
			else if(isErrorMsg){
				promoCode.errorMsg = currentValues;				
			}else if(isAdminUrl){
				promoCode.adminUrl = currentValues;				
			}

		}
	}
	
	public List<PromoCode> getPromoCodeList() {
		return promoCodeList;
	}

	/**
	 * Returns the PromoCode of the last promocodelst opened, or null before any.
	 */
	public PromoCode getPromoCode() {
		return promoCode;
	}
	public List<PromoCode.PromoCodeDetailList> getPromoCodeDetaiList() {
		return promoCodeDetailList;
	}

	/**
	 * Replaces the list that later promoCodeList end tags append to; getPromoCodeDetaiList then
	 * returns the given list.
	 */
	public void setPromoCodeDetailList(ArrayList<PromoCode.PromoCodeDetailList> promoCodeDetailList) {
		this.promoCodeDetailList = promoCodeDetailList;
	}	

	public PromoCode.PromoCodeDetailList getPromoCodeDetail() {
		return promoCodeDetail;
	}
	public List<ErrorCls> getErrorClsList() {
		return errorClsList;
	}
	public ErrorCls getErrorCls() {
		return errorCls;
	}
}
