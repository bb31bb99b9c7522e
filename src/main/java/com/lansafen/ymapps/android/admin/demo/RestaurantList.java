package com.lansafen.ymapps.android.admin.demo;

/**
 * One restaurant row identified by Id.
 */
public class RestaurantList {
	public int Id;
	public String Name;
	public String Area;

	public RestaurantList(int id, String name, String area) {
		this.Id = id;
		this.Name = name;
		this.Area = area;
	}

}
