package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;

/**
 * Text value for a page heading. It is linked by pgHeadId, which this class does not check against
 * any heading.
 */
public class PageValueDto implements Serializable{
	private Long pgValueId;
	private	String pageText;
	private Long pgHeadId;
	private boolean active;
	/**
	 * @return the pgValueId
	 */
	public Long getPgValueId() {
		return pgValueId;
	}
	/**
	 * @param pgValueId the pgValueId to set
	 */
	public void setPgValueId(Long pgValueId) {
		this.pgValueId = pgValueId;
	}
	/**
	 * @return the pageText
	 */
	public String getPageText() {
		return pageText;
	}
	/**
	 * @param pageText the pageText to set
	 */
	public void setPageText(String pageText) {
		this.pageText = pageText;
	}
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
	
}
