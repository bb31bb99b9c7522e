/*
 * Bundles location summaries with a list of Strings in resAreaList. Both fields stay null until
 * set, and each setter keeps the caller's list reference, so later edits to that list show
 * through.
 */
package com.lansafen.ymapps.restaurants.webusr.dtos;

import java.io.Serializable;
import java.util.LinkedList;

public class SearchListObjs implements Serializable{

	LinkedList<ResLocSummary> lstResLocSummary;
	LinkedList<String> resAreaList;

	public LinkedList<ResLocSummary> getLstResLocSummary() {
		return lstResLocSummary;
	}

	public void setLstResLocSummary(LinkedList<ResLocSummary> lstResLocSummary) {
		this.lstResLocSummary = lstResLocSummary;
	}

	public LinkedList<String> getResAreaList() {
		return resAreaList;
	}

	public void setResAreaList(LinkedList<String> resAreaList) {
		this.resAreaList = resAreaList;
	}
}
