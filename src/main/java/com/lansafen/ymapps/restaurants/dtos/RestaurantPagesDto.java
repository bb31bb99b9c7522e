/*
 * Holds one page entry for a restaurant location, pairing a heading (name, display name, display
 * order, visibility flag) with the page text and its meta keywords and description, as a mutable
 * serializable bean with plain getters and setters.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure; adding or changing
 * members changes that id, and instances serialized before the change then fail to deserialize.
 */
public class RestaurantPagesDto implements Serializable {
  private Long pgHeadId;
  private String headName;
  private String displayHeadName;
  /**
   * A primitive int that defaults to 0, so every entry left unset shares order 0; any sorting by
   * this value happens outside this class.
   */
  private int displayOrder;
  private boolean displayable;
  private String fldDesc;
  private Long locId;
  private String compCd;
  private String pageValue;
  private String metaKeywords;
  private String metaDesc;

  public Long getPgHeadId() {
    return pgHeadId;
  }

  public void setPgHeadId(Long pgHeadId) {
    this.pgHeadId = pgHeadId;
  }

  public String getHeadName() {
    return headName;
  }

  public void setHeadName(String headName) {
    this.headName = headName;
  }

  public String getDisplayHeadName() {
    return displayHeadName;
  }

  public void setDisplayHeadName(String displayHeadName) {
    this.displayHeadName = displayHeadName;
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

  public String getCompCd() {
    return compCd;
  }

  public void setCompCd(String compCd) {
    this.compCd = compCd;
  }

  public String getPageValue() {
    return pageValue;
  }

  public void setPageValue(String pageValue) {
    this.pageValue = pageValue;
  }

  public String getMetaKeywords() {
    return metaKeywords;
  }

  public void setMetaKeywords(String metaKeywords) {
    this.metaKeywords = metaKeywords;
  }

  public String getMetaDesc() {
    return metaDesc;
  }

  public void setMetaDesc(String metaDesc) {
    this.metaDesc = metaDesc;
  }
}
