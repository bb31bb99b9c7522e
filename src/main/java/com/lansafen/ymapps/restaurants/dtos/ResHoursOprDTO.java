package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Opening hours of a location. Only named in the menu interface here, so it has no fields.
 */
public class ResHoursOprDTO implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
