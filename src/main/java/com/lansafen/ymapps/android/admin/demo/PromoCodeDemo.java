/*
 * Holds one demo promo code's id, code text, discount text such as "25 (%)", and status text.
 */
package com.lansafen.ymapps.android.admin.demo;

public class PromoCodeDemo {
	public int Id;
	public String promoCode;
	public String discType;
	public String status;

	public PromoCodeDemo(int id, String promocode, String disctype,
			String statusType) {
		this.Id = id;
		this.promoCode = promocode;
		this.discType = disctype;
		this.status = statusType;
	}
}
