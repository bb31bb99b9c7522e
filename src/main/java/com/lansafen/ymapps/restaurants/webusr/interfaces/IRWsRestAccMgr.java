/*
 * Declares remote reports keyed by a restaurant code: order summaries or full orders filtered by
 * reportType, and a restaurant list. Every method declares the checked EJBTransactionException, so
 * callers must catch it or rethrow it.
 */
package com.lansafen.ymapps.restaurants.webusr.interfaces;

import com.lansafen.ymapps.restaurants.dtos.FoodOrderDto;
import com.lansafen.ymapps.restaurants.dtos.FoodOrderSummaryDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantSummaryDto;
import com.lansafen.ymapps.restaurants.exceptions.EJBTransactionException;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface IRWsRestAccMgr {

	public List<FoodOrderSummaryDto> generateOrdsSummaryListByReportType(String restCode,String reportType)throws EJBTransactionException;
	public List<FoodOrderDto> generateOrdsListByReportType(String restCode,String reportType)throws EJBTransactionException;
	public List<RestaurantSummaryDto> generateRestaurantList(String restCd)throws EJBTransactionException;
	
}
