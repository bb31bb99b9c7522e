/*
 * Declares remote calls that list areas and the cities that have restaurants, search locations
 * into ResLocSummary lists, read menu categories and items as ResMenucatVo lists, and fetch one
 * full location by its code.
 */
package com.lansafen.ymapps.restaurants.webusr.interfaces;

import com.lansafen.ymapps.restaurants.dtos.RestaurantFullObjDto;
import com.lansafen.ymapps.restaurants.oldws.dtos.ResMenucatVo;
import com.lansafen.ymapps.restaurants.webusr.dtos.AreaData;
import com.lansafen.ymapps.restaurants.webusr.dtos.CityRestaurantsDto;
import com.lansafen.ymapps.restaurants.webusr.dtos.ResLocSummary;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface IRResWSMgr {
	
	
	public List<AreaData> fetchAreasByCityCd(String sCity);
	public List<CityRestaurantsDto> fetchCitiesWithRestaurants(String sCntry);
	/**
	 * time is a String, and areaId is a boxed Long whose type admits null.
	 */
	public List<ResLocSummary> searchForRestaurantsByCuisineAndArea(String cuisineCd, Long areaId, String time);
	public List<ResLocSummary> searchForRestaurants(String restrCd);
	/**
	 * Takes the id as a String named RestId, while getMenuItemByCategoryList takes compId plus a
	 * Long catId.
	 */
	public List<ResMenucatVo> getMenuCategoryByCompId(String RestId);
	public List<ResMenucatVo> getMenuItemByCategoryList(String compId, Long catId); 
	public RestaurantFullObjDto fetchResLocationByCode(String locCode);

    }
