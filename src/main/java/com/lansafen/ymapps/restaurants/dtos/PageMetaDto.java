package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Meta data of a page heading, held by PageHeaderDto. Nothing here reads it, so it has no fields.
 */
public class PageMetaDto implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;
}
