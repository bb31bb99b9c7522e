/*
 * Serializable state of one shopping cart: a map of CartItem entries plus order totals, discount
 * settings, a promo code, addresses, the user, and restaurant location and customer contact
 * fields. It only stores values: subTotal, tax, serviceCharge, discAmt and netTotal are set by
 * callers and never recomputed here, so changing the items updates no total. The primitive float
 * and boolean fields start at 0.0f and false, while the object fields start null.
 */
package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;
import java.util.HashMap;

public class Cart implements Serializable {
	/**
	 * Maps a Long key to the CartItem under it. The map is created empty, so a new Cart never
	 * returns null here unless setCartItem passes null. Putting a second item under an existing
	 * key replaces the first, so one key holds at most one CartItem. The getter returns this same
	 * map, so callers that add or remove entries change the cart directly.
	 */
	private  HashMap<Long, CartItem> cartItem = new  HashMap<Long, CartItem> ();
	private float subTotal;
	private float serviceCharge;
	private float tax;
	private float netTotal;
	/**
	 * A flag only; nothing in this class applies discPerct or discAmt to any total because of it.
	 */
	private boolean discount;
	private float discPerct;
	private float discAmt;
	/**
	 * A plain flag alongside discount; nothing in this class reads it or applies it to tax or
	 * netTotal.
	 */
	private boolean discountOnTax;
	private String promoCd;
	private Long locId;
	/**
	 * The AddressVo and CurrentUserObj references are held as given, not copied, so later changes
	 * to those objects are visible through this cart.
	 */
	private AddressVo delAddr;
	private AddressVo billingAddr;
	private CurrentUserObj curUser;
	private String orderInst;
	private Long restCntryId;
	private String restCntryName;
	private Long restStateId;
	private String restStateName;
	private Long restCityId;
	private String restCityName;
	private String billingCustNm;
	private String billingCustMobile;
	private String billingCustEmail;
	private String deliveryCustNm;
	private String deliveryCustMobile;
	private String deliveryCustEmail;
	
	public HashMap<Long, CartItem> getCartItem() {
		return cartItem;
	}
	/**
	 * Replaces the whole map; a null argument makes later getCartItem calls return null instead of
	 * an empty map.
	 */
	public void setCartItem(HashMap<Long, CartItem> cartItem) {
		this.cartItem = cartItem;
	}
	public float getSubTotal() {
		return subTotal;
	}
	public void setSubTotal(float subTotal) {
		this.subTotal = subTotal;
	}
	public float getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(float serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public float getTax() {
		return tax;
	}
	public void setTax(float tax) {
		this.tax = tax;
	}
	public float getNetTotal() {
		return netTotal;
	}
	public void setNetTotal(float netTotal) {
		this.netTotal = netTotal;
	}
	public String getPromoCd() {
		return promoCd;
	}
	public void setPromoCd(String promoCd) {
		this.promoCd = promoCd;
	}
	public float getDiscAmt() {
		return discAmt;
	}
	public void setDiscAmt(float discAmt) {
		this.discAmt = discAmt;
	}
	public float getDiscPerct() {
		return discPerct;
	}
	public void setDiscPerct(float discPerct) {
		this.discPerct = discPerct;
	}


	public boolean isDiscount() {
		return discount;
	}
	public void setDiscount(boolean discount) {
		this.discount = discount;
	}
	public boolean isDiscountOnTax() {
		return discountOnTax;
	}
	public void setDiscountOnTax(boolean discountOnTax) {
		this.discountOnTax = discountOnTax;
	}
	public Long getLocId() {
		return locId;
	}
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	public AddressVo getDelAddr() {
		return delAddr;
	}
	public void setDelAddr(AddressVo delAddr) {
		this.delAddr = delAddr;
	}
	public AddressVo getBillingAddr() {
		return billingAddr;
	}
	public void setBillingAddr(AddressVo billingAddr) {
		this.billingAddr = billingAddr;
	}
	public CurrentUserObj getCurUser() {
		return curUser;
	}
	public void setCurUser(CurrentUserObj curUser) {
		this.curUser = curUser;
	}
	public String getOrderInst() {
		return orderInst;
	}
	public void setOrderInst(String orderInst) {
		this.orderInst = orderInst;
	}
	public Long getRestCntryId() {
		return restCntryId;
	}
	public void setRestCntryId(Long restCntryId) {
		this.restCntryId = restCntryId;
	}
	public String getRestCntryName() {
		return restCntryName;
	}
	public void setRestCntryName(String restCntryName) {
		this.restCntryName = restCntryName;
	}
	public float getMinOrdPrice() {
		return minOrdPrice;
	}
	public void setMinOrdPrice(float minOrdPrice) {
		this.minOrdPrice = minOrdPrice;
	}
	/**
	 * Declared after its accessors, which Java allows. Like the other floats, it reads 0.0f until
	 * setMinOrdPrice is called, and nothing here compares it with subTotal.
	 */
	private float minOrdPrice;
	public Long getRestStateId() {
		return restStateId;
	}
	public void setRestStateId(Long restStateId) {
		this.restStateId = restStateId;
	}
	public String getRestStateName() {
		return restStateName;
	}
	public void setRestStateName(String restStateName) {
		this.restStateName = restStateName;
	}
	public Long getRestCityId() {
		return restCityId;
	}
	public void setRestCityId(Long restCityId) {
		this.restCityId = restCityId;
	}
	public String getRestCityName() {
		return restCityName;
	}
	public void setRestCityName(String restCityName) {
		this.restCityName = restCityName;
	}
	public String getBillingCustNm() {
		return billingCustNm;
	}
	public void setBillingCustNm(String billingCustNm) {
		this.billingCustNm = billingCustNm;
	}
	public String getBillingCustMobile() {
		return billingCustMobile;
	}
	public void setBillingCustMobile(String billingCustMobile) {
		this.billingCustMobile = billingCustMobile;
	}
	public String getBillingCustEmail() {
		return billingCustEmail;
	}
	public void setBillingCustEmail(String billingCustEmail) {
		this.billingCustEmail = billingCustEmail;
	}
	public String getDeliveryCustNm() {
		return deliveryCustNm;
	}
	public void setDeliveryCustNm(String deliveryCustNm) {
		this.deliveryCustNm = deliveryCustNm;
	}
	public String getDeliveryCustMobile() {
		return deliveryCustMobile;
	}
	public void setDeliveryCustMobile(String deliveryCustMobile) {
		this.deliveryCustMobile = deliveryCustMobile;
	}
	public String getDeliveryCustEmail() {
		return deliveryCustEmail;
	}
	public void setDeliveryCustEmail(String deliveryCustEmail) {
		this.deliveryCustEmail = deliveryCustEmail;
	}
}
