package com.lansafen.ymapps.restaurants.interfaces;

import com.lansafen.ymapps.restaurants.dtos.DeliveryZoneDto;
import com.lansafen.ymapps.restaurants.dtos.HolidayDto;
import com.lansafen.ymapps.restaurants.dtos.PromoCodeTermsDto;
import com.lansafen.ymapps.restaurants.dtos.PromoCodesDto;
import com.lansafen.ymapps.restaurants.dtos.ResImageDto;
import com.lansafen.ymapps.restaurants.dtos.ResPymtGtwyDto;
import com.lansafen.ymapps.restaurants.dtos.ResSpiceLvlDto;
import com.lansafen.ymapps.restaurants.dtos.ResTablesDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantFldValuesDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantPagesDto;
import com.lansafen.ymapps.restaurants.dtos.RestaurantSummaryDto;
import com.lansafen.ymapps.restaurants.dtos.TableBookedDto;

import java.util.List;

import javax.ejb.Remote;

/**
 * 
 * Restaurant master data management services
 *
 */
@Remote
public interface IRResAdmMasterMgr {

    /**
     * Fetches the list of established restaurants for the provider
     * @param companyCode
     * @return List of Restaurant details
     */
    public List<RestaurantSummaryDto> fetchRestaurantsByCompany( String companyCode);
    
    /**
     * Fetches individual restaurant details...
     * @param restLocId
     * @return
     */
    public List<RestaurantFldValuesDto> fetchRestaurantDetailsByRest( Long restLocId);
    
    /**
     * Toggles the restaurant status from activated to deactivated and vice-versa
     * Based on its current activated status
     * @param restaurantId
     * @return
     */
    public boolean toggleRestaurantStatus(Long restaurantId);
    
    /**
     * Returns a DTO, so callers should use the returned copy, which is separate from the argument
     * once it crosses the remote boundary.
     */
    public RestaurantSummaryDto createRestaurant(RestaurantSummaryDto restaurantDto);
    public RestaurantSummaryDto updateRestaurant(RestaurantSummaryDto restaurantDto);
    
    
    /** Saves the updated details into database
     * 
     * @param fieldValuesList
     * @return
     */
    public List<RestaurantFldValuesDto> updateRestaurantFldVals(List<RestaurantFldValuesDto> fieldValuesList );
    
    /**
     * Saves the values into db for the first time
     * @param dtoList
     * @return
     */
    public List<RestaurantFldValuesDto> createRestaurantFldVals( List<RestaurantFldValuesDto> dtoList);
    
    /**
     * Fetches saved payment gateway details os specified comapny
     * @param companyCode
     * @return
     */
    public List<ResPymtGtwyDto> fetchPymtGtwyByCompCd(String companyCode);
    
    /**
     * Fetches saved payment gateway details os specified location/restaurant
     * @param locationId
     * @return
     */
    public List<ResPymtGtwyDto> fetchPymtGtwyByRest(Long locationId);
    /**
     * As a remote call, changes made to pgDto by the bean are not visible in the caller's object;
     * use the returned DTO.
     */
    public ResPymtGtwyDto createPymtGtwy(ResPymtGtwyDto pgDto);
    public ResPymtGtwyDto updatePymtGtwy(ResPymtGtwyDto pgDto);
    
    /**
     * Toggles the payment gateway active status value
     * @param pgId
     * @return
     */
    public boolean togglePymtGtwyStatusById(Long pgId);
    
    /**
     * Fetches the renamed page details for the specified restaurant
     * @param locationId
     * @return
     */
    public List<RestaurantPagesDto> fetchPagesByRest(Long locationId);
    /**
     * Create and update are separate calls, and the record id used by the toggle methods comes
     * from the returned DTO.
     */
    public RestaurantPagesDto createRestaurantPage(RestaurantPagesDto pageDto);
    public RestaurantPagesDto updateRestaurantPage(RestaurantPagesDto pageDto);
    
    /**
     * Toggles the page display status
     * 
     * @param pageId
     * @return
     */
    public boolean togglePageDisplayStatus(Long pageId);
    
    /**
     * Fetches all promocodes assigned for specified location
     * @param locationId
     * @return
     */
    public List<PromoCodesDto> fetchPromoCodesByRest(Long locationId);
    /**
     * Expiring a code is done through the expire methods, not by deleting it.
     */
    public PromoCodesDto createPromoCode(PromoCodesDto pcDto);
    public PromoCodesDto updatePromoCode(PromoCodesDto pcDto);
    
    /**
     * Expires the promocode by marking isActive as false, find by record Id
     * @param promoCodeId
     * @return
     */
    public boolean expirePromoCodeById(Long promoCodeId);
    
    /**
     * Expires the promocode for specified company code
     * @param accSubCompCode
     * @param promoCode
     * @return
     */
    public boolean expirePromoCodeByCompCd(String accSubCompCode, String promoCode);
    
    /**
     * Expires the promocode for specified restaurant
     * @param restLocId
     * @param promoCode
     * @return
     */
    public boolean expirePromoCodeByRest(Long restLocId, String promoCode);
    
    
    /**
     * Zones are switched on and off through toggleDeliveryZoneStatus rather than removed.
     */
    public DeliveryZoneDto createDeliveryZone(DeliveryZoneDto dzDto);
    public DeliveryZoneDto updateDeliveryZone(DeliveryZoneDto dzDto);
    /**
     * Fetches the delivery zone definitions by locationId
     * @param locationId
     * @return
     */
    public List<DeliveryZoneDto> fetchDeliveryZonesByRest(Long locationId);
    
    /**
     * Toggles the delivery zone active status, based on current status
     * @param dzId
     * @return
     */
    boolean toggleDeliveryZoneStatus(Long dzId);
   
    /**
     * Returns every table of the location; the records can then be activated or deactivated one by
     * one with toggleTableStatusById.
     */
    public List<ResTablesDto> fetchTablesByRest(Long locationId);
    
    /**
     * Save list of all table data, of which few or all might be new
     * @param tableDtoList
     * @return
     */
    public boolean createTableList( List<ResTablesDto> tableDtoList);
    
    /**
     * For specified table id, activate/deactivate table data as per current value
     * @param tableId
     * @return
     */
    public boolean toggleTableStatusById(Long tableId);
    
    /**
     * Fetches the booked tables of specified restaurant
     * @param restaurantId
     * @return
     */
    public List<TableBookedDto> fetchBookedTabledByRest(Long restaurantId);
    
    /**
     * Spice levels are fetched by company code, while create and update take a DTO.
     */
    public ResSpiceLvlDto createSpiceLevel(ResSpiceLvlDto spiceLevel);
    public ResSpiceLvlDto updateSpiceLevel(ResSpiceLvlDto spiceLevel);
    public boolean toggleSpiceLevelStatus(Long spiceLevelId);
    public List<ResSpiceLvlDto> fetchSpiceLevelsByComp(String companyCode);
    /**
     * Uploads and creates the specified image under given restaurant
     * @param imageDto
     * @return
     */
    public ResImageDto createImage(ResImageDto imageDto);
    /**
     * Images can be fetched by location or by company code.
     */
    public List<ResImageDto> fetchImagesByRest(Long locationId);
    public List<ResImageDto> fetchImagesByCompCd(String companyCode);
    public ResImageDto updateImage(ResImageDto imageDto);
    
    /**
     * Hides the image from display on customer portal
     * @param imageId
     * @return
     */
    public boolean toggleImageStatusById(Long imageId);
    
    /**
     * Holidays are switched off through toggleHolidayStatusById rather than deleted.
     */
    public HolidayDto createHoliday(HolidayDto holidayDto);
    public HolidayDto updateHoliday(HolidayDto holidayDto);
    public boolean toggleHolidayStatusById(Long holidayId);
    public List<HolidayDto> fetchHolidaysByRest(Long restaurantId);
    public List<HolidayDto> fetchHolidaysByCompCd(String companyCode);
    
    /**
     * Takes the promo code record id, not the promo code string, despite the method name.
     */
    public List<PromoCodeTermsDto> fetchPromoCodeTermsByCode(Long promoId);
    public PromoCodeTermsDto createPromoCodeTerm(PromoCodeTermsDto pcTcDto);
    public PromoCodeTermsDto updatePromoCodeTerm(PromoCodeTermsDto pcTcDto);
    public boolean togglePromoCodeTermStatus(Long pcTcId);
    
}
