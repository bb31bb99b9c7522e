/*
 * Keeps the demo pending orders in one shared static list, which LoadModel fills and GetbyId
 * searches.
 */
package com.lansafen.ymapps.android.admin.demo;

import java.util.ArrayList;

public class PendingOrdersModel {

	public static ArrayList<PendingOrders> pending;

	public static void LoadModel() {
		pending = new ArrayList<>();

		pending.add(new PendingOrders(1, "Alex Sample", "abc-1234", "1200.00"));
		pending.add(new PendingOrders(2, "Sam Example", "abc-1235", "480.00"));
		pending.add(new PendingOrders(3, "Jo Tester", "abc-1236", "2134.00"));
		pending.add(new PendingOrders(4, "Kim Demo", "abc-1237", "3421.00"));

	}

	/**
	 * Walks the list in order and returns the first order whose Id equals id, or null if none
	 * does. It throws NullPointerException if LoadModel has not run.
	 */
	public static PendingOrders GetbyId(int id) {
		for (PendingOrders c : pending) {
			if (c.Id == id)
				return c;
		}
		return null;
	}

}
