/*
 * Serializable holder pairing an area name and a cityCd with a restCnt count; restCnt is a
 * primitive int, so it reads 0 until set.
 */
package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;

public class AreaData implements Serializable {
	private String areaName;
	private String cityCd;
	private int restCnt;
	
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getCityCd() {
		return cityCd;
	}
	public void setCityCd(String cityCd) {
		this.cityCd = cityCd;
	}
	public int getRestCnt() {
		return restCnt;
	}
	public void setRestCnt(int restCnt) {
		this.restCnt = restCnt;
	}	
}
