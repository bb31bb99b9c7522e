package com.lansafen.ymapps.android.admin.parser;

import com.lansafen.ymapps.android.admin.model.PromoCode;
import com.lansafen.ymapps.android.admin.model.PromoCodeHandler;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Reads a promo code list reply ("promocodelst") into its status records: one PromoCode per
 * reply, with the quota, error code, message and renew URL.
 */
public class PromoCodeParser {

	/**
	 * Returns the status records of the reply. A reply that fails to parse is logged, and the
	 * records read before the failure are returned (none if it failed before the end tag).
	 */
	public static List<PromoCode> parse(InputStream is) {
		// This never returns null: the handler comes back from read even when parsing throws.
		return read(is).getPromoCodeList();
	}

	/**
	 * Runs PromoCodeHandler over the whole stream and returns it with what it collected. The
	 * factory is namespace-aware because the handler matches start tags on localName.
	 */
	static PromoCodeHandler read(InputStream is) {
		// The handler is created before the try so that whatever it collected is returned after a
		// failure.
		PromoCodeHandler handler = new PromoCodeHandler();
		try {
			// Each call makes its own factory and parser, so calls share no parser state.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			xr.setContentHandler(handler);
			xr.parse(new InputSource(is));
		} catch (Exception e) {
			// Every failure, including an unreadable stream, is only printed; the caller cannot
			// tell it from a short reply.
			e.printStackTrace();
		}
		return handler;
	}
}
