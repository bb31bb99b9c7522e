/*
 * Keeps the demo promo codes in one shared static list, which LoadModel fills with ids 1 to 4 and
 * GetbyId searches.
 */
package com.lansafen.ymapps.android.admin.demo;

import java.util.ArrayList;

public class PromoCodeDemoModel {

	public static ArrayList<PromoCodeDemo> promoCodeDemo;

	public static void LoadModel() {
		promoCodeDemo = new ArrayList<>();

		promoCodeDemo.add(new PromoCodeDemo(1, "Merry Xmas", "25 (%)", "active"));
		promoCodeDemo.add(new PromoCodeDemo(2, "Happy Diwali", "10 (%)", "active"));
		promoCodeDemo.add(new PromoCodeDemo(3, "pb0001", "15 (%)", "active"));
		promoCodeDemo.add(new PromoCodeDemo(4, "Happy Holi", "20 (%)", "expire"));
	}

	/**
	 * Returns the first code whose Id equals id, or null if none matches. Before LoadModel the
	 * list is null and the loop throws.
	 */
	public static PromoCodeDemo GetbyId(int id) {
		for (PromoCodeDemo c : promoCodeDemo) {
			if (c.Id == id)
				return c;
		}
		return null;
	}

}
