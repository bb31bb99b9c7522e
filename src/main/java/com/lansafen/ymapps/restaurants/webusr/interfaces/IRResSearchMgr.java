/*
 * Declares remote restaurant searches. The list finders return a LinkedList of
 * RestaurantSummaryDto, keyed by generic text, country, city, company code, company portal URL or
 * name. The detail finders return field-value lists by id or by code, and the single finders
 * return one summary. Results reach the caller as copies.
 */
package com.lansafen.ymapps.restaurants.webusr.interfaces;

import com.lansafen.ymapps.restaurants.dtos.RestaurantFldValuesDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantSummaryDto;

import java.util.LinkedList;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface IRResSearchMgr {

	 public LinkedList<RestaurantSummaryDto> fetchRestaurantsByGenericSearch(String searchType,String searchTxt);
	 public LinkedList<RestaurantSummaryDto> fetchRestaurantsByCntryCd(String cntryCd);
	 public LinkedList<RestaurantSummaryDto> fetchRestaurantsByCityCd(String cityCd);
	 public LinkedList<RestaurantSummaryDto> fetchRestaurantListByCompanyCd(String companyCd);
	 public LinkedList<RestaurantSummaryDto> fetchRestaurantListByCompanyPortalUrl(String portalUrl);
	 /**
	  * Detail lookup has two keys: this one takes the Long id, and
	  * fetchRestaurantDetailsByRestCode takes the String code.
	  */
	 public List<RestaurantFldValuesDto> fetchRestaurantDetailsByRestId(Long restId);
	 public List<RestaurantFldValuesDto> fetchRestaurantDetailsByRestCode(String restCode);
	 public LinkedList<RestaurantSummaryDto> fetchRestaurantsByName(String restName);
	 public RestaurantSummaryDto fetchRestaurantDataByRestId(Long restId);
	 /**
	  * Checked by name, while fetchRestaurantByCode looks the restaurant up by its code.
	  */
	 public boolean isRestaurantAvl(String restName);
	 public RestaurantSummaryDto fetchRestaurantByCode(String restCode);
	 /**
	  * Returns one restaurant for a portal URL, whereas fetchRestaurantListByCompanyPortalUrl
	  * returns a list for a company portal URL.
	  */
	 public RestaurantSummaryDto fetchRestaurantByPortalUrl(String sRestUrl);
	
	 
	
	 
	 }
