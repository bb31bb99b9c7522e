/*
 * Carries one labelled field value for a location: its internal name, name code, value text,
 * description, display order, and flags for display and editing, through plain accessors. No
 * serialVersionUID is declared, so Java serialization computes one from the class, and any member
 * change alters it.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

public class RestaurantFldValuesDto implements Serializable {

	private Long fldLblId;
	private Long locId;
	private String fldInternalName;
	private String fldNameCode;
	private String fldValue;
	/**
	 * Defaults to 0, and nothing here keeps order values unique, so two fields can share the same
	 * position.
	 */
	private int displayOrder;
	/**
	 * displayable and editable are set separately, and nothing here stops a field from being
	 * editable while not displayable.
	 */
	private boolean displayable;
	private boolean editable;
	private String fldDesc;

	public Long getFldLblId() {
		return fldLblId;
	}

	public void setFldLblId(Long fldLblId) {
		this.fldLblId = fldLblId;
	}

	public String getFldInternalName() {
		return fldInternalName;
	}

	public void setFldInternalName(String fldInternalName) {
		this.fldInternalName = fldInternalName;
	}

	public String getFldNameCode() {
		return fldNameCode;
	}

	public void setFldNameCode(String fldNameCode) {
		this.fldNameCode = fldNameCode;
	}

	public String getFldValue() {
		return fldValue;
	}

	public void setFldValue(String fldValue) {
		this.fldValue = fldValue;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public boolean isDisplayable() {
		return displayable;
	}

	public void setDisplayable(boolean displayable) {
		this.displayable = displayable;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String getFldDesc() {
		return fldDesc;
	}

	public void setFldDesc(String fldDesc) {
		this.fldDesc = fldDesc;
	}

	public Long getLocId() {
		return locId;
	}

	public void setLocId(Long locId) {
		this.locId = locId;
	}

}
