package com.lansafen.ymapps.android.admin.parser;

import com.lansafen.ymapps.android.admin.model.PromoCode;

import java.io.InputStream;
import java.util.List;

/**
 * Reads a promo code list reply ("promocodelst") into its codes, one PromoCodeDetailList per
 * "promoCodeList" element.
 */
public class PromoCodeParser_Temp {

	/**
	 * Returns the codes of the reply, in document order. A reply that fails to parse is logged,
	 * and the codes read before the failure are returned.
	 */
	public static List<PromoCode.PromoCodeDetailList> parse(InputStream is) {
		// This parses the whole reply through PromoCodeParser.read and keeps only the codes; the
		// status fields are dropped.
		return PromoCodeParser.read(is).getPromoCodeDetaiList();
	}
}
