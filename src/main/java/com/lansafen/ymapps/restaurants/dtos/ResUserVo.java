package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * A restaurant user account. Only named in the account interface here, so it has no fields.
 */
public class ResUserVo implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
