package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * A meal type. Only named in the menu interface here, so it has no fields.
 */
public class ResMealTypeDto implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
