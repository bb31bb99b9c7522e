package com.lansafen.ymapps.android.admin.activity;

/**
 * This class is used to Round of values
 *     
 */


public class Helper {

	/**
	 * Parses the string as a Float and formats it to two decimals, e.g. "12.345" becomes "12.35"
	 * in the default locale. A null or non-numeric string throws.
	 */
	public String convertValToDecimal(String val) 
	{
		Float tval = Float.valueOf(val);
		return String.format("%.2f", tval);
	}

}
