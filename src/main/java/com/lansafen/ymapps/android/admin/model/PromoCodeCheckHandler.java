package com.lansafen.ymapps.android.admin.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The Class PromoCodeCheckHandler.
 */
public class PromoCodeCheckHandler extends DefaultHandler {

	/** The field flags and current element. */
	Boolean isErrorMsg = false, isErrorCode = false,
			currentElement = false;
	
	/** The current values. */
	String currentValues = "";
	
	/** The promo code check. */
	private PromoCodeCheck promoCodeCheck = null;
	
	/** The promo code check list. */
	List<PromoCodeCheck> promoCodeCheckList =  new ArrayList<PromoCodeCheck>();

	/**
	 * Instantiates a new promo code check handler.
	 */
	public PromoCodeCheckHandler() {
		// Replaces the list created at the field declaration, so each handler starts empty.
		promoCodeCheckList = new ArrayList<PromoCodeCheck>();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentElement = true;

		currentValues = "";
		// Only an auth element creates a record; errCode or errMsg outside one throws because
		// promoCodeCheck is null.
		if (localName.equalsIgnoreCase("auth")) {
			promoCodeCheck = new PromoCodeCheck();
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;
		currentValues = currentValues.trim();

		/** set value */
		if (qName.equalsIgnoreCase("errCode")) {
			promoCodeCheck.setErrorCode(currentValues);
			Log.i("YMApps Res", "the value of error code is :: " + currentValues);
		} else if (qName.equalsIgnoreCase("errMsg")) {
			promoCodeCheck.setErrorMsg(currentValues);
		} else if (qName.equalsIgnoreCase("auth")) {
			// Adds the record on every auth end tag, so repeated auth elements give several
			// entries.
			promoCodeCheckList.add(promoCodeCheck);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (currentElement) {
			// Text may come in several chunks, which are joined here and trimmed in endElement.
			currentValues = currentValues + new String(ch, start, length);

			// The is* flags are never set to true, so these assignments never happen; values come
			// only from endElement.
			if (isErrorCode) {
				promoCodeCheck.errorCode = currentValues;
			} else if (isErrorMsg) {
				promoCodeCheck.errorMsg = currentValues;
			}
		}
	}

	/**
	 * Gets the promo code check list.
	 * 
	 * @return the promo code check list
	 */
	public List<PromoCodeCheck> getPromoCodeCheckList() {
		return promoCodeCheckList;
	}

	/**
	 * Gets the promo code check.
	 * 
	 * @return the promo code check
	 */
	public PromoCodeCheck getPromoCodeCheck() {
		// Returns the last auth record started, or null if none was seen.
		return promoCodeCheck;
	}

	/**
	 * Sets the promo code check list.
	 * 
	 * @param promoCodeCheckList
	 *            the new promo code check list
	 */
	public void setPromoCodeCheckList(
			ArrayList<PromoCodeCheck> promoCodeCheckList) {
		// Stores the given list by reference.
		this.promoCodeCheckList = promoCodeCheckList;
	}

}
