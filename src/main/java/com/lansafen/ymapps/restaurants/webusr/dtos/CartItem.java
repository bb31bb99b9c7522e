/*
 * Serializable state of one cart line: the menu item's identity, descriptions, image, spice,
 * category and cuisine details, plus full and half portion prices, quantities and amounts. It
 * holds values only, and fullAmnt and halfAmnt are stored as set rather than derived from price
 * times quantity. For example, with fullPrice 120 and fullQuantity changed from 1 to 3, fullAmnt
 * keeps whatever value it had, 0.0f on a fresh item, until setFullAmnt is called.
 */
package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;

public class CartItem implements Serializable {
	/**
	 * The wrapper ids (itemId, spiceId, catId, cuisineId, lmhItmId) are null until set, while the
	 * primitive int, float and boolean fields start at 0, 0.0f and false.
	 */
	private Long itemId;
	private String itemName;
	private String localeName;
	private String shortDesc;
	private String longDesc;
	private String imageName;
	private String imagePath;
	private int itmSlNo;
	private boolean veg;
	private Long spiceId;
	private String spiceName;
	/**
	 * A boolean separate from spiceId and spiceName; its accessor is isSpiceLevel, and nothing in
	 * this class ties it to those two fields.
	 */
	private boolean spiceLevel;
	private Long catId;
	private String catName;
	private Long cuisineId;
	private String cuisineName; 
	private boolean menuSelected;
	private String specialInstructions;
	private Long lmhItmId;
	/**
	 * Nothing here checks halfPAvail before halfPprice, halfQuantity or halfAmnt are set or read,
	 * so half-portion values can be present even when this flag is false.
	 */
	private boolean halfPAvail;
	private float fullPrice;
	private float halfPprice;
	private float discount;
	private String tags;
	/**
	 * Both quantities start at 1, not 0, so a newly built item already reports one full and one
	 * half portion. Callers summing portions from a fresh item get one of each unless they set the
	 * unused count to 0.
	 */
	private int fullQuantity=1;
	private int halfQuantity=1;
	private float fullAmnt;
	private float halfAmnt;
	
	public Long getItemId() {
		return itemId;
	}
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getLocaleName() {
		return localeName;
	}
	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
	public String getShortDesc() {
		return shortDesc;
	}
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}
	public String getLongDesc() {
		return longDesc;
	}
	public void setLongDesc(String longDesc) {
		this.longDesc = longDesc;
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
 
	public String getImagePath() {
		return imagePath;
	}
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	public int getItmSlNo() {
		return itmSlNo;
	}
	public void setItmSlNo(int itmSlNo) {
		this.itmSlNo = itmSlNo;
	}
	public boolean isVeg() {
		return veg;
	}
	public void setVeg(boolean veg) {
		this.veg = veg;
	}
	public Long getSpiceId() {
		return spiceId;
	}
	public void setSpiceId(Long spiceId) {
		this.spiceId = spiceId;
	}
	public String getSpiceName() {
		return spiceName;
	}
	public void setSpiceName(String spiceName) {
		this.spiceName = spiceName;
	}
	public boolean isSpiceLevel() {
		return spiceLevel;
	}
	public void setSpiceLevel(boolean spiceLevel) {
		this.spiceLevel = spiceLevel;
	}
 	
	public Long getCatId() {
		return catId;
	}
	public void setCatId(Long catId) {
		this.catId = catId;
	}
	public Long getCuisineId() {
		return cuisineId;
	}
	public void setCuisineId(Long cuisineId) {
		this.cuisineId = cuisineId;
	}
	public String getCuisineName() {
		return cuisineName;
	}
	public void setCuisineName(String cuisineName) {
		this.cuisineName = cuisineName;
	}
	public String getTags() {
		return tags;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	public boolean isMenuSelected() {
		return menuSelected;
	}
	public void setMenuSelected(boolean menuSelected) {
		this.menuSelected = menuSelected;
	}
	public String getSpecialInstructions() {
		return specialInstructions;
	}
	public void setSpecialInstructions(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}
	public String getCatName() {
		return catName;
	}
	public void setCatName(String catName) {
		this.catName = catName;
	}

	public Long getLmhItmId() {
		return lmhItmId;
	}
	public void setLmhItmId(Long lmhItmId) {
		this.lmhItmId = lmhItmId;
	}
	public boolean isHalfPAvail() {
		return halfPAvail;
	}
	public void setHalfPAvail(boolean halfPAvail) {
		this.halfPAvail = halfPAvail;
	}
	public float getFullPrice() {
		return fullPrice;
	}
	public void setFullPrice(float fullPrice) {
		this.fullPrice = fullPrice;
	}
	public float getHalfPprice() {
		return halfPprice;
	}
	public void setHalfPprice(float halfPprice) {
		this.halfPprice = halfPprice;
	}
	public float getDiscount() {
		return discount;
	}
	public void setDiscount(float discount) {
		this.discount = discount;
	}
	public int getFullQuantity() {
		return fullQuantity;
	}
	public void setFullQuantity(int fullQuantity) {
		this.fullQuantity = fullQuantity;
	}
	public int getHalfQuantity() {
		return halfQuantity;
	}
	public void setHalfQuantity(int halfQuantity) {
		this.halfQuantity = halfQuantity;
	}
	public float getFullAmnt() {
		return fullAmnt;
	}
	public void setFullAmnt(float fullAmnt) {
		this.fullAmnt = fullAmnt;
	}
	public float getHalfAmnt() {
		return halfAmnt;
	}
	public void setHalfAmnt(float halfAmnt) {
		this.halfAmnt = halfAmnt;
	}
}
