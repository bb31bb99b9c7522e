package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Payment gateway settings of a location. Only named in the master data interface here, so it has no fields.
 */
public class ResPymtGtwyDto implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
