package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;

/**
 * The signed-in web user. Only named in the cart interface and Cart here, so it has no fields.
 */
public class CurrentUserObj implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
