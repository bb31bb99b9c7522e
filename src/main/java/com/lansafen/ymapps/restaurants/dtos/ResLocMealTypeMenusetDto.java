package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Menu set of a location for one meal type. Only named in the remote interfaces here, so it has no fields.
 */
public class ResLocMealTypeMenusetDto implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
