/*
 * Describes one menu item as priced within a menu set. It combines a price-row id, the menu set's
 * id and names, and the item's own details, category, spice, price and customization flags. Each
 * accessor only reads or assigns its field, so no value is derived and no flag is checked against
 * another. The ids are nullable Longs, while the slot number, price and flags are primitives that
 * read 0 or false when never set.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class ResMenuSetMenuItemDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long menuItemPriceId;
	public Long getMenuItemPriceId() {
		return menuItemPriceId;
	}
	public void setMenuItemPriceId(Long menuItemPriceId) {
		this.menuItemPriceId = menuItemPriceId;
	}
	private Long menuSetId;
	private String menuSetName;
	/**
	 * The menu set's locale name, separate from the localeName field below, which sits among the
	 * item fields.
	 */
	private String menuSetLocaleName;	
	public Long getMenuSetId() {
		return menuSetId;
	}
	public void setMenuSetId(Long menuSetId) {
		this.menuSetId = menuSetId;
	}
	public String getMenuSetName() {
		return menuSetName;
	}
	public void setMenuSetName(String menuSetName) {
		this.menuSetName = menuSetName;
	}
	public String getMenuSetLocaleName() {
		return menuSetLocaleName;
	}
	public void setMenuSetLocaleName(String menuSetLocaleName) {
		this.menuSetLocaleName = menuSetLocaleName;
	}
	private Long menuItmId;
	private String menuItmName;
	private String localeName;
	private String itemDesc;
	private String imageFile;
	/**
	 * A primitive int, while ResMenuItemVo holds itmSlNo as a nullable Integer. Passing a null
	 * from there into this setter throws a NullPointerException on unboxing.
	 */
	private int itmSlNo;
	private boolean active;
	private boolean veg;
	private String tags;
	private Long spiceId;
	private String spiceName;
	private Long menuCatId;
	private String menuCatName;
	/**
	 * Held as double, so moving this value into ResMenuItemVo's float price needs a narrowing
	 * cast.
	 */
	private double price;
	/**
	 * Separate from active, so an item can be active while priceActive is false, or the reverse.
	 * Neither setter touches the other field.
	 */
	private boolean priceActive;
	private boolean itemCustomizable;
	private Long customMenuCatId;
	/**
	 * sizesAvl and extrasAvl are independent of itemCustomizable; each setter writes only its own
	 * flag.
	 */
	private boolean sizesAvl;
	private boolean extrasAvl;
	
	public Long getMenuItmId() {
		return menuItmId;
	}
	public void setMenuItmId(Long menuItmId) {
		this.menuItmId = menuItmId;
	}
	public String getMenuItmName() {
		return menuItmName;
	}
	public void setMenuItmName(String menuItmName) {
		this.menuItmName = menuItmName;
	}
	public String getLocaleName() {
		return localeName;
	}
	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
	public String getItemDesc() {
		return itemDesc;
	}
	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}
	public String getImageFile() {
		return imageFile;
	}
	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}
	public int getItmSlNo() {
		return itmSlNo;
	}
	public void setItmSlNo(int itmSlNo) {
		this.itmSlNo = itmSlNo;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isVeg() {
		return veg;
	}
	public void setVeg(boolean veg) {
		this.veg = veg;
	}
	public String getTags() {
		return tags;
	}
	public void setTags(String tags) {
		this.tags = tags;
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
	public Long getMenuCatId() {
		return menuCatId;
	}
	public void setMenuCatId(Long menuCatId) {
		this.menuCatId = menuCatId;
	}
	public String getMenuCatName() {
		return menuCatName;
	}
	public void setMenuCatName(String menuCatName) {
		this.menuCatName = menuCatName;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public boolean isPriceActive() {
		return priceActive;
	}
	public void setPriceActive(boolean priceActive) {
		this.priceActive = priceActive;
	}
	public boolean isItemCustomizable() {
		return itemCustomizable;
	}
	public void setItemCustomizable(boolean itemCustomizable) {
		this.itemCustomizable = itemCustomizable;
	}
	public Long getCustomMenuCatId() {
		return customMenuCatId;
	}
	public void setCustomMenuCatId(Long customMenuCatId) {
		this.customMenuCatId = customMenuCatId;
	}
	public boolean isSizesAvl() {
		return sizesAvl;
	}
	public void setSizesAvl(boolean sizesAvl) {
		this.sizesAvl = sizesAvl;
	}
	public boolean isExtrasAvl() {
		return extrasAvl;
	}
	public void setExtrasAvl(boolean extrasAvl) {
		this.extrasAvl = extrasAvl;
	}				
	
}
