package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Menu category. catSlNo defaults to 0, and both flags default to false.
 */
public class ResMenuCatDto implements Serializable{

private static final long serialVersionUID = 1L;
	
	private Long menuCatId;
	private String menuCatName;
	private String localeName;
	private String shortDesc;
	private String imageFile;
	/**
	 * Plain int. Two categories may carry the same value, because this class enforces no
	 * uniqueness.
	 */
	private	int catSlNo;
	private	boolean optionAllowed;
	private	boolean active;
	private	String companyCd;
	
	/**
	 * @return the menuCatId
	 */
	public Long getMenuCatId() {
		return menuCatId;
	}

	/**
	 * @param menuCatId the menuCatId to set
	 */
	public void setMenuCatId(Long menuCatId) {
		this.menuCatId = menuCatId;
	}

	/**
	 * @return the menuCatName
	 */
	public String getMenuCatName() {
		return menuCatName;
	}

	/**
	 * @param menuCatName the menuCatName to set
	 */
	public void setMenuCatName(String menuCatName) {
		this.menuCatName = menuCatName;
	}
	
	/**
	 * @return the localeName
	 */
	public String getLocaleName() {
		return localeName;
	}

	/**
	 * @param localeName the localeName to set
	 */
	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
	
	/**
	 * @return the shortDesc
	 */
	public String getShortDesc() {
		return shortDesc;
	}

	/**
	 * @param shortDesc the shortDesc to set
	 */
	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}
	
	/**
	 * @return the imageFile
	 */
	public String getImageFile() {
		return imageFile;
	}

	/**
	 * @param imageFile the imageFile to set
	 */
	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	/**
	 * @return the catSlNo
	 */
	public int getCatSlNo() {
		return catSlNo;
	}

	/**
	 * @param catSlNo the catSlNo to set
	 */
	public void setCatSlNo(int catSlNo) {
		this.catSlNo = catSlNo;
	}

	/**
	 * @return the optionAllowed
	 */
	public boolean isOptionAllowed() {
		return optionAllowed;
	}

	/**
	 * @param optionAllowed the optionAllowed to set
	 */
	public void setOptionAllowed(boolean optionAllowed) {
		this.optionAllowed = optionAllowed;
	}

	
	/**
	 * @return the active
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * @return the companyCd
	 */
	public String getCompanyCd() {
		return companyCd;
	}

	/**
	 * @param companyCd the companyCd to set
	 */
	public void setCompanyCd(String companyCd) {
		this.companyCd = companyCd;
	}
	
	
}
