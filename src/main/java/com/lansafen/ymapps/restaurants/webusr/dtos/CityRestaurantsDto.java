package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;

/**
 * A city with its restaurants. Only named in the master data interface here, so it has no fields.
 */
public class CityRestaurantsDto implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
