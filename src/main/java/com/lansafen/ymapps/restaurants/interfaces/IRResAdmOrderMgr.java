package com.lansafen.ymapps.restaurants.interfaces;

import com.lansafen.ymapps.restaurants.dtos.FoodOrderDto;

import java.util.Date;
import java.util.LinkedList;

import javax.ejb.Remote;

/**
 * Order processing services ....
 *
 */
@Remote
public interface IRResAdmOrderMgr {
    
    /****
     * Returns all available orders for specified restaurant
     * @param restLocId
     * @return List of Orders for specified location
     */    
    public LinkedList<FoodOrderDto> fetchOrdersByLocation(Long restLocId);
    
    /****
     * Returns all available orders for specified customer
     * @param customerCode
     * @return List of Orders for specified customer
     */    
    public LinkedList<FoodOrderDto> fetchOrdersByCustomerCd(String customerCode);
    
    /**
     * Looks orders up by email instead of customer code.
     */
    public LinkedList<FoodOrderDto> fetchOrdersByCustomerEmail(String email);
    


    /**
     * Returns full order details
     * @param orderId
     * @return
     */
    public FoodOrderDto fetchOrderById(Long orderId);
    
    /**
     * Returns the order with specified invoice number
     * @param invoiceNo
     * @return
     */
    public FoodOrderDto fetchOrderByInvcNumber(String invoiceNo);
    
    /**
     * The status codes are passed as strings, so an unknown code is only caught by the bean, if at
     * all.
     */
    public boolean toggleOrderStatus(Long orderId, String newOrdStatusCode);
    public boolean toggleOrderPaymentStatus(Long orderId, String ordPymtStatusCode);
    /**
     * Unlike the two methods above, this takes no new value and only flips the current active
     * status.
     */
    public boolean toggleOrderActiveStatus(Long orderId);

    /**
     * Fetches orders of specified location between given dates
     * @param restLocId
     * @param startDate
     * @param endDate
     * @return
     */
    public LinkedList<FoodOrderDto> fetchOrdersBySearch(Long restLocId, Date startDate, Date endDate);
}
