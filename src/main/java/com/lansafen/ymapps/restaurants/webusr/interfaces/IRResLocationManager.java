/*
 * Declares remote lookups of one restaurant location by id, and of its hours-of-operation entries,
 * which take a portalUrl as well.
 */
package com.lansafen.ymapps.restaurants.webusr.interfaces;

import com.lansafen.ymapps.restaurants.dtos.ResLocMealTypeMenusetDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantSummaryDto;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface IRResLocationManager {

	public RestaurantSummaryDto getResLocationById(Long id);
	public List<ResLocMealTypeMenusetDto> getHoursOfOperationList(Long id,String portalUrl);
}
