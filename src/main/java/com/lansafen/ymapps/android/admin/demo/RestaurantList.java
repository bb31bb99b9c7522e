/*
 * Holds one restaurant's id, area text in parentheses, and name.
 */
package com.lansafen.ymapps.android.admin.demo;

public class RestaurantList {
	public int Id;
	public String Area;
	public String Name;

	public RestaurantList(int id, String area, String name) {
		this.Id = id;
		this.Area = area;
		this.Name = name;
	}

}
