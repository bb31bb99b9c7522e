package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Page heading with its nested value and meta objects. The ids are null until set; displayOrder
 * defaults to 0 and displayable to false.
 */
public class PageHeaderDto implements Serializable{

	private Long pgHeadId;
	private String headName;
	private	String displayHeadName;
	/**
	 * Plain int, so an unset heading reads as 0.
	 */
	private int displayOrder;
	private boolean	displayable;
	private String fldDesc;
	private	Long locId;
	/**
	 * Both nested objects are held by reference and may be null.
	 */
	private PageValueDto pgValue;
	private PageMetaDto pgMeta;
	
	
	/**
	 * @return the pgHeadId
	 */
	public Long getPgHeadId() {
		return pgHeadId;
	}
	/**
	 * @param pgHeadId the pgHeadId to set
	 */
	public void setPgHeadId(Long pgHeadId) {
		this.pgHeadId = pgHeadId;
	}
	/**
	 * @return the headName
	 */
	public String getHeadName() {
		return headName;
	}
	/**
	 * @param headName the headName to set
	 */
	public void setHeadName(String headName) {
		this.headName = headName;
	}
	/**
	 * @return the displayHeadName
	 */
	public String getDisplayHeadName() {
		return displayHeadName;
	}
	/**
	 * @param displayHeadName the displayHeadName to set
	 */
	public void setDisplayHeadName(String displayHeadName) {
		this.displayHeadName = displayHeadName;
	}
	/**
	 * @return the displayOrder
	 */
	public int getDisplayOrder() {
		return displayOrder;
	}
	/**
	 * @param displayOrder the displayOrder to set
	 */
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	/**
	 * @return the displayable
	 */
	public boolean isDisplayable() {
		return displayable;
	}
	/**
	 * @param displayable the displayable to set
	 */
	public void setDisplayable(boolean displayable) {
		this.displayable = displayable;
	}
	/**
	 * @return the fldDesc
	 */
	public String getFldDesc() {
		return fldDesc;
	}
	/**
	 * @param fldDesc the fldDesc to set
	 */
	public void setFldDesc(String fldDesc) {
		this.fldDesc = fldDesc;
	}
	/**
	 * @return the locId
	 */
	public Long getLocId() {
		return locId;
	}
	/**
	 * @param locId the locId to set
	 */
	public void setLocId(Long locId) {
		this.locId = locId;
	}
	/**
	 * @return the pgValue
	 */
	public PageValueDto getPgValue() {
		return pgValue;
	}
	/**
	 * @param pgValue the pgValue to set
	 */
	public void setPgValue(PageValueDto pgValue) {
		this.pgValue = pgValue;
	}
	/**
	 * @return the pgMeta
	 */
	public PageMetaDto getPgMeta() {
		return pgMeta;
	}
	/**
	 * @param pgMeta the pgMeta to set
	 */
	public void setPgMeta(PageMetaDto pgMeta) {
		this.pgMeta = pgMeta;
	}
	

}
