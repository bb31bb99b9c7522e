/*
 * Declares the remote EJB view of a food cart. Through it a caller sets the location, adds,
 * updates or removes items keyed by menuSetId, records the order time and a promo code, manages
 * customer addresses, and finishes with checkout or saveCart. Because the interface is @Remote,
 * arguments and results are passed by value, so edits a caller makes to a returned Cart or
 * AddressVo do not reach the bean.
 */
package com.lansafen.ymapps.restaurants.webusr.interfaces;

import com.lansafen.ymapps.restaurants.webusr.dtos.AddressVo;
import com.lansafen.ymapps.restaurants.webusr.dtos.Cart;
import com.lansafen.ymapps.restaurants.webusr.dtos.CartItem;
import com.lansafen.ymapps.restaurants.webusr.dtos.CurrentUserObj;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface IRFoodCart {
	
	
	public void addLocationIntoCart(Long locId);
	public void setResLocation(Long locId); // active restaurant
	public void addItems(Long menuSetId,CartItem item,Long prepId) ;
	public void addItems(Long menuSetId,CartItem item);
	public boolean updateOrderTime(Integer orderType,String orderDate,String orderTime);
	public Integer getQuantity(Integer id);
    public boolean isCartValid();
	public Long createNewCustomerAddress(AddressVo oAddress,Long custId);
	public AddressVo fetchCustAddress(Long addressId,boolean isRest);
	public List<AddressVo> fetchCustAllAddress(Long custId,boolean isRest);

	public void setQuantity(Integer id,Integer quantity);
	public void updateitems(Long menuSetId,CartItem item);
	public void removeItems(Long menuSetId);
	public void clearAllItems();
	public void updateCartItems(List<CartItem> cart);
	public boolean updateUserData(CurrentUserObj obj,AddressVo deliveryAddress,AddressVo billingAddr);
	/**
	 * The two checkout overloads differ in more than arity: this one puts the user object first,
	 * and the other puts it last after a delivery address.
	 */
	public void checkout( CurrentUserObj obj,AddressVo billingAddr);
	public void checkout( AddressVo deliveryAddr,AddressVo billingAddr, CurrentUserObj obj);
	public Cart getContents ();
	public boolean retriveCart();
	public String saveCart(String custEmail, String title);
	public boolean applyPromoCode(String code, Long custId);
	public List<AddressVo>  getUserAddressList(Long custId,boolean isRest);
	/**
	 * Declared as Object rather than AddressVo, so callers must cast the result.
	 */
	public Object getDeliveryAddress();

}
