/*
 * Keeps four demo restaurants in one shared static list, which LoadModel fills and GetbyId
 * searches.
 */
package com.lansafen.ymapps.android.admin.demo;

import java.util.ArrayList;

public class RestaurantModel {

	public static ArrayList<RestaurantList> Restaurant;

	public static void LoadModel() {
		Restaurant = new ArrayList<>();

		Restaurant.add(new RestaurantList(1, "(Vadodara)", "El Dorado"));
		Restaurant.add(new RestaurantList(2, "(Vadodara)", "Vatican"));
		Restaurant.add(new RestaurantList(3, "(Ahmedabad)", "Stormhold"));
		Restaurant.add(new RestaurantList(4, "(Anand)", "Beatrice"));

	}

	/**
	 * Returns the first restaurant whose Id equals id, or null if none matches. It throws before
	 * LoadModel has set the list.
	 */
	public static RestaurantList GetbyId(int id) {
		for (RestaurantList c : Restaurant) {
			if (c.Id == id)
				return c;
		}
		return null;
	}

}
