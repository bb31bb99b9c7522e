/*
 * Declares remote reads of web master data. These cover areas and cities, menu items by menu set,
 * and menu categories, meal-type menu sets and spice levels by compCd. Images, delivery zones,
 * pages and holidays are read by a numeric id. The key type and name differ from method to method
 * (String compCd, Long locationId or Long orgId), so the caller must pass the matching key.
 */
package com.lansafen.ymapps.restaurants.webusr.interfaces;

import com.lansafen.ymapps.restaurants.dtos.DeliveryZoneDto;
import com.lansafen.ymapps.restaurants.dtos.HolidayDto;
import com.lansafen.ymapps.restaurants.dtos.ResImageDto;
import com.lansafen.ymapps.restaurants.dtos.ResLocMealTypeMenusetDto;
import com.lansafen.ymapps.restaurants.dtos.ResMenuCatDto;
import com.lansafen.ymapps.restaurants.dtos.ResMenuSetMenuItemDto;
import com.lansafen.ymapps.restaurants.dtos.ResSpiceLvlDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantPagesDto;
import com.lansafen.ymapps.restaurants.webusr.dtos.CityRestaurantsDto;

import java.util.LinkedList;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface IRResWebMasterData {

	/**
	 * Returns area names as plain Strings, unlike IRResWSMgr.fetchAreasByCityCd, which returns
	 * AreaData objects.
	 */
	public LinkedList<String> fetchAreasByCityCd(String cityCd);
	public LinkedList<CityRestaurantsDto> fetchCityListWithRestaurants();
	public List<ResMenuSetMenuItemDto> fetchMenuItems(Long menuSetId);
	public List<ResMenuCatDto> fetchMenuCategories(String compCd);
	public List<ResLocMealTypeMenusetDto> fetchLocMealTypeMenuSetHOprs(String compCd);
	/**
	 * Takes the numeric location id, unlike the String compCd in fetchMenuCategories; do not pass
	 * the string code here.
	 */
	public List<ResImageDto> fetchImagesByRest(Long locationId);
	public List<DeliveryZoneDto> fetchDeliveryZonesByRest(Long locationId);
	public List<ResSpiceLvlDto> fetchSpiceLevelsByComp(String compCd);
	/**
	 * This method and fetchHolidaysByRest take an orgId, not the locationId used by the two
	 * methods above.
	 */
	public List<RestaurantPagesDto> fetchPagesByRest(Long orgId);
	public List<HolidayDto> fetchHolidaysByRest(Long orgId);
}
