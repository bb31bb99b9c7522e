/*
 * Remote EJB view that returns restaurant summary lists, either from countryCd alone or from
 * cityCd, categoryCd and a Long compObjCode.
 */
package com.lansafen.ymapps.restaurants.interfaces;

import com.lansafen.ymapps.restaurants.dtos.RestaurantSummaryDto;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface IRResCustomer {

  public List<RestaurantSummaryDto> getRestaurantList(String countryCd);

  public List<RestaurantSummaryDto> generateRestaurantList(String cityCd,
      String categoryCd, Long compObjCode);

}
