/*
 * Holds one menu item as a serializable bean of plain fields, each with a getter and setter that
 * only read or assign it, with no checks and no derived values. It gathers category and item ids,
 * display text, flags, a spice choice (as an id, a name and a nested ResSpiceLvlDto), price
 * figures, a quantity, and lists of ResCustomMenuIngredientVo and ResCustomMenuOptionalItemVo
 * entries. No member reads another, so price, fullAmt and qty are never tied together here, and
 * callers must set each one themselves.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.List;

public class ResMenuItemVo implements Serializable {


	private String menuCatName;
	/**
	 * Fixed at 1L, so serialized instances are checked against this value instead of one Java
	 * computes from the class shape. Changing it makes existing serialized forms fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Long locId;
	private Long menuItmId;
	private String menuItmName;
	private String localeName;
	private String shortDesc;
	private String longDesc;
	private String imageFile;
	private Integer itmSlNo;
	/**
	 * These are wrapper Booleans, unlike the primitive flags below, so an unset active or veg
	 * state stays null rather than false. Code that unboxes them must check for null first.
	 */
	private Boolean isActive;
	private Boolean isVeg;
	private Long resMenuCatId;
	private Long selSpiceId;
	private String specialInstructions;
	/**
	 * Sits beside selSpiceId and spiceName, and nothing keeps the three in step, because each
	 * setter changes only its own field.
	 */
	private ResSpiceLvlDto resSpiceVo;
	private String tags;
	private String spiceName;
	private Long menusetItemId;
	private Long customMenuCatId;
	private String menusetName;
	private boolean itemCustomizable;
	/**
	 * These amounts are float, while ResMenuSetMenuItemDto keeps price as double. Copying across
	 * needs an explicit cast and can lose precision.
	 */
	private float price;
	private float fullAmt;
	/**
	 * A nullable Integer, unlike price and fullAmt, which read 0.0 when never set.
	 */
	private Integer qty;
	private boolean isAvailable;
	/**
	 * The getter is named isIsAvailable, so JavaBeans introspection exposes the property as
	 * isAvailable.
	 */
	public boolean isIsAvailable() {
		return isAvailable;
	}
	public void setIsAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}
	public float getFullAmt() {
		return fullAmt;
	}
	public void setFullAmt(float fullAmt) {
		this.fullAmt = fullAmt;
	}
	public Integer getQty() {
		return qty;
	}
	public void setQty(Integer qty) {
		this.qty = qty;
	}
	public Long getMenusetItemId() {
		return menusetItemId;
	}
	public void setMenusetItemId(Long menusetItemId) {
		this.menusetItemId = menusetItemId;
	}
	public float getPrice() {
		return price;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	public boolean isOptionAvl() {
		return optionAvl;
	}
	public void setOptionAvl(boolean optionAvl) {
		this.optionAvl = optionAvl;
	}
	public List<ResCustomMenuIngredientVo> getIngredientLst() {
		return ingredientLst;
	}
	/**
	 * Stores the caller's list reference itself, so later changes to that list show through this
	 * object, and setOptionalItemLst works the same way.
	 */
	public void setIngredientLst(List<ResCustomMenuIngredientVo> ingredientLst) {
		this.ingredientLst = ingredientLst;
	}
	public List<ResCustomMenuOptionalItemVo> getOptionalItemLst() {
		return optionalItemLst;
	}
	public void setOptionalItemLst(
			List<ResCustomMenuOptionalItemVo> optionalItemLst) {
		this.optionalItemLst = optionalItemLst;
	}
	/**
	 * Declared below the accessors that use them, which Java allows for fields. They read false
	 * and null until set.
	 */
	private boolean optionAvl;
	private List<ResCustomMenuIngredientVo> ingredientLst;
	private List<ResCustomMenuOptionalItemVo> optionalItemLst;
	public Long getCustomMenuCatId() {
		return customMenuCatId;
	}
	public void setCustomMenuCatId(Long customMenuCatId) {
		this.customMenuCatId = customMenuCatId;
	}
	public boolean isItemCustomizable() {
		return itemCustomizable;
	}
	public void setItemCustomizable(boolean itemCustomizable) {
		this.itemCustomizable = itemCustomizable;
	}
	public String getTags() {
		return tags;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	public String getSpiceName() {
		return spiceName;
	}
	public void setSpiceName(String spiceName) {
		this.spiceName = spiceName;
	}
	public Long getLocId() {
		return locId;
	}
	public void setLocId(Long locId) {
		this.locId = locId;
	}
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
	public String getImageFile() {
		return imageFile;
	}
	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}
	public Integer getItmSlNo() {
		return itmSlNo;
	}
	public void setItmSlNo(Integer itmSlNo) {
		this.itmSlNo = itmSlNo;
	}
	public Boolean getIsActive() {
		return isActive;
	}
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	public Boolean getIsVeg() {
		return isVeg;
	}
	public void setIsVeg(Boolean isVeg) {
		this.isVeg = isVeg;
	}
	public Long getResMenuCatId() {
		return resMenuCatId;
	}
	public void setResMenuCatId(Long resMenuCatId) {
		this.resMenuCatId = resMenuCatId;
	}
	public Long getSelSpiceId() {
		return selSpiceId;
	}
	public void setSelSpiceId(Long selSpiceId) {
		this.selSpiceId = selSpiceId;
	}
	public String getMenuCatName() {
		return menuCatName;
	}
	public void setMenuCatName(String menuCatName) {
		this.menuCatName = menuCatName;
	}
	public String getSpecialInstructions() {
		return specialInstructions;
	}
	public void setSpecialInstructions(String specialInstructions) {
		this.specialInstructions = specialInstructions;
	}
	public ResSpiceLvlDto getResSpiceVo() {
		return resSpiceVo;
	}
	public void setResSpiceVo(ResSpiceLvlDto resSpiceVo) {
		this.resSpiceVo = resSpiceVo;
	}
	public String getMenusetName() {
		return menusetName;
	}
	public void setMenusetName(String menusetName) {
		this.menusetName = menusetName;
	}
	
	
	
	

}
