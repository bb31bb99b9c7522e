/*
 * Carries the full set of values for one restaurant location as a mutable, serializable bean. It
 * holds address and contact strings, order and tax settings, service flags, location names and
 * codes, and the lists and maps that offer and record ordering choices. Every member is a private
 * field with a plain getter and setter that store or return the value without checks or
 * conversion. Nothing is computed here, so calls can come in any order, and any field not yet set
 * reads as null, zero or false.
 */
package com.lansafen.ymapps.restaurants.dtos;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Keeps no rules between fields: is24HourOpen and timings, or isApplySalesTax and salesTaxPercent,
 * can be set independently, and this class never reconciles them.
 */
public class RestaurantFullObjDto implements Serializable {

    /**
     * Pinning this value lets serialized instances still load after fields are added or removed; a
     * stream written with a different value fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long locId;

    private String locAddr1;

    private String locAddr2;

    private String locAddr3;

    private String zipCode;

    private String phoneNo1;

    private String phoneNo2;

    private String faxNo;

    private String webURL;

    private String contactPerson;

    private String mobileNo;

    private String contactEmail;

    /**
     * Stored as a double, so a value such as 0.1 is held in binary floating point, not exactly; it
     * reads 0.0 until set and is returned unchanged.
     */
    private double minOrderPrice;

    private String closedDay;

    /**
     * A primitive boolean, so it reads false until set. Because the field name itself starts with
     * is, its accessors are isIs24HourOpen and setIs24HourOpen, and JavaBeans introspection
     * reports the property as is24HourOpen.
     */
    private boolean is24HourOpen;

    /**
     * A primitive int that reads 0 until set; nothing here keeps it non-negative or ties it to the
     * number of entries in advOrdDateList.
     */
    private int maxAdvOrdDays;

    private String timings;

    private String imageFile;

    private String startInvoiceNo;

    private boolean isApplySalesTax;

    /**
     * Accepted as given with no range check, so 7.5 and 750 are both stored unchanged; the
     * separate isApplySalesTax flag is not consulted when this is set or read.
     */
    private double salesTaxPercent;

    private boolean isServiceCharge;

    private double serviceTaxPercent;

    private boolean isActive;

    private String areaName;

    private String locName;

    private boolean isDelivery;

    /**
     * The lower-case p in ispickup gives its accessors the names isIspickup and setIspickup,
     * unlike the isIsDelivery and isIsDinein pairs beside it, and bean-based tools report the
     * property as ispickup.
     */
    private boolean ispickup;

    private boolean isDinein;

    private boolean isBarAvailable;

    private String stateCd;

    private String countryCd;

    private String companyCd;

    private String companyNm;

    private String cityVd;

    private String timeZone;

    private String delzone;

    private String cityNm;

    private String stateNm;

    private String countryNm;

    private String cuisineSupport;

    /**
     * Unlike the is-prefixed flags above, these booleans have plain names, so their getters are
     * isCod, isAllowTblBooking, isListingOnly, isTakeOffline and isMenuAvl, and their bean
     * properties are cod, allowTblBooking and so on.
     */
    private boolean cod;

    private boolean allowTblBooking;

    private boolean listingOnly;

    private boolean takeOffline;

    private String portalUrl;

    private boolean menuAvl;

    private String urlLocNm;

    /**
     * Keyed by Integer; the map's concrete type and iteration order are whatever the caller
     * supplies, because the setter keeps the reference as given.
     */
    private Map<Integer, String> orderTypeList;

    /**
     * Both advance-order maps use String keys and values and stay null until set, so readers must
     * handle a null map as well as an empty one.
     */
    private Map<String, String> advOrdDateList;

    private Map<String, String> advOrdTimeList;

    /**
     * A primitive int, so an unset selection reads 0 and cannot be told apart from a real 0;
     * selectedMenuHdrId below is a Long and reads null instead.
     */
    private int selectedServiceType;

    private Long selectedMenuHdrId;

    private String selectedMenuHdr;

    /**
     * selectedDay and selectedOrderTime are free-form Strings; nothing here checks them against
     * the keys or values of advOrdDateList or advOrdTimeList.
     */
    private String selectedDay;

    private String selectedOrderTime;

    private String currencyCd;

    private String currencySymNm;

    private String locDesc;

    /**
     * The list reference is stored and returned as is, and it is null until a list is set.
     */
    private List<String> selMenuTypeLst;

    private String locCd;

    private String imgPrefix;

    /**
     * Holds the caller's own list of RestaurantFldValuesDto; the reference is shared, so changes
     * made through the getter's result show up in this object.
     */
    private List<RestaurantFldValuesDto> restaurantDetails;

    private String templateNm;

    private String themeNm;

    private String themeCode;

    /**
     * Returns the boxed Long, which is null until set; assigning it to a long without a null check
     * throws NullPointerException on unboxing.
     */
    public Long getLocId() {
        return locId;
    }

    public void setLocId(Long locId) {
        this.locId = locId;
    }

    public String getLocAddr1() {
        return locAddr1;
    }

    public void setLocAddr1(String locAddr1) {
        this.locAddr1 = locAddr1;
    }

    public String getLocAddr2() {
        return locAddr2;
    }

    public void setLocAddr2(String locAddr2) {
        this.locAddr2 = locAddr2;
    }

    public String getLocAddr3() {
        return locAddr3;
    }

    public void setLocAddr3(String locAddr3) {
        this.locAddr3 = locAddr3;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPhoneNo1() {
        return phoneNo1;
    }

    public void setPhoneNo1(String phoneNo1) {
        this.phoneNo1 = phoneNo1;
    }

    public String getPhoneNo2() {
        return phoneNo2;
    }

    public void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public double getMinOrderPrice() {
        return minOrderPrice;
    }

    public void setMinOrderPrice(double minOrderPrice) {
        this.minOrderPrice = minOrderPrice;
    }

    public String getClosedDay() {
        return closedDay;
    }

    public void setClosedDay(String closedDay) {
        this.closedDay = closedDay;
    }

    public boolean isIs24HourOpen() {
        return is24HourOpen;
    }

    public void setIs24HourOpen(boolean is24HourOpen) {
        this.is24HourOpen = is24HourOpen;
    }

    public int getMaxAdvOrdDays() {
        return maxAdvOrdDays;
    }

    public void setMaxAdvOrdDays(int maxAdvOrdDays) {
        this.maxAdvOrdDays = maxAdvOrdDays;
    }

    public String getTimings() {
        return timings;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public String getStartInvoiceNo() {
        return startInvoiceNo;
    }

    public void setStartInvoiceNo(String startInvoiceNo) {
        this.startInvoiceNo = startInvoiceNo;
    }

    /**
     * isIsApplySalesTax follows the same doubled-is naming as the other flag getters; renaming it
     * or the field changes the property name that JavaBeans-based mappers read or write.
     */
    public boolean isIsApplySalesTax() {
        return isApplySalesTax;
    }

    public void setIsApplySalesTax(boolean isApplySalesTax) {
        this.isApplySalesTax = isApplySalesTax;
    }

    public double getSalesTaxPercent() {
        return salesTaxPercent;
    }

    public void setSalesTaxPercent(double salesTaxPercent) {
        this.salesTaxPercent = salesTaxPercent;
    }

    public boolean isIsServiceCharge() {
        return isServiceCharge;
    }

    public void setIsServiceCharge(boolean isServiceCharge) {
        this.isServiceCharge = isServiceCharge;
    }

    public double getServiceTaxPercent() {
        return serviceTaxPercent;
    }

    public void setServiceTaxPercent(double serviceTaxPercent) {
        this.serviceTaxPercent = serviceTaxPercent;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLocName() {
        return locName;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public boolean isIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(boolean isDelivery) {
        this.isDelivery = isDelivery;
    }

    public boolean isIspickup() {
        return ispickup;
    }

    public void setIspickup(boolean ispickup) {
        this.ispickup = ispickup;
    }

    public boolean isIsDinein() {
        return isDinein;
    }

    public void setIsDinein(boolean isDinein) {
        this.isDinein = isDinein;
    }

    public boolean isIsBarAvailable() {
        return isBarAvailable;
    }

    public void setIsBarAvailable(boolean isBarAvailable) {
        this.isBarAvailable = isBarAvailable;
    }

    public String getStateCd() {
        return stateCd;
    }

    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }

    public String getCountryCd() {
        return countryCd;
    }

    public void setCountryCd(String countryCd) {
        this.countryCd = countryCd;
    }

    public String getCompanyCd() {
        return companyCd;
    }

    public void setCompanyCd(String companyCd) {
        this.companyCd = companyCd;
    }

    public String getCompanyNm() {
        return companyNm;
    }

    public void setCompanyNm(String companyNm) {
        this.companyNm = companyNm;
    }

    public String getCityVd() {
        return cityVd;
    }

    public void setCityVd(String cityVd) {
        this.cityVd = cityVd;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getDelzone() {
        return delzone;
    }

    public void setDelzone(String delzone) {
        this.delzone = delzone;
    }

    public String getCityNm() {
        return cityNm;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public String getStateNm() {
        return stateNm;
    }

    public void setStateNm(String stateNm) {
        this.stateNm = stateNm;
    }

    public String getCountryNm() {
        return countryNm;
    }

    public void setCountryNm(String countryNm) {
        this.countryNm = countryNm;
    }

    public String getCuisineSupport() {
        return cuisineSupport;
    }

    public void setCuisineSupport(String cuisineSupport) {
        this.cuisineSupport = cuisineSupport;
    }

    /**
     * Returns the stored map itself, not a copy, so adding or removing entries through the result
     * changes this object's state.
     */
    public Map<Integer, String> getOrderTypeList() {
        return orderTypeList;
    }

    /**
     * Stores the given reference, null included; if the caller later modifies that map, this
     * object changes too.
     */
    public void setOrderTypeList(Map<Integer, String> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public Map<String, String> getAdvOrdDateList() {
        return advOrdDateList;
    }

    public void setAdvOrdDateList(Map<String, String> advOrdDateList) {
        this.advOrdDateList = advOrdDateList;
    }

    public Map<String, String> getAdvOrdTimeList() {
        return advOrdTimeList;
    }

    public void setAdvOrdTimeList(Map<String, String> advOrdTimeList) {
        this.advOrdTimeList = advOrdTimeList;
    }

    public int getSelectedServiceType() {
        return selectedServiceType;
    }

    public void setSelectedServiceType(int selectedServiceType) {
        this.selectedServiceType = selectedServiceType;
    }

    public Long getSelectedMenuHdrId() {
        return selectedMenuHdrId;
    }

    public void setSelectedMenuHdrId(Long selectedMenuHdrId) {
        this.selectedMenuHdrId = selectedMenuHdrId;
    }

    public String getSelectedMenuHdr() {
        return selectedMenuHdr;
    }

    public void setSelectedMenuHdr(String selectedMenuHdr) {
        this.selectedMenuHdr = selectedMenuHdr;
    }

    public String getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(String selectedDay) {
        this.selectedDay = selectedDay;
    }

    public String getSelectedOrderTime() {
        return selectedOrderTime;
    }

    public void setSelectedOrderTime(String selectedOrderTime) {
        this.selectedOrderTime = selectedOrderTime;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public String getCurrencySymNm() {
        return currencySymNm;
    }

    public void setCurrencySymNm(String currencySymNm) {
        this.currencySymNm = currencySymNm;
    }

    public String getLocDesc() {
        return locDesc;
    }

    public void setLocDesc(String locDesc) {
        this.locDesc = locDesc;
    }

    public String getPortalUrl() {
        return portalUrl;
    }

    public void setPortalUrl(String portalUrl) {
        this.portalUrl = portalUrl;
    }

    public List<String> getSelMenuTypeLst() {
        return selMenuTypeLst;
    }

    public void setSelMenuTypeLst(List<String> selMenuTypeLst) {
        this.selMenuTypeLst = selMenuTypeLst;
    }

    public String getLocCd() {
        return locCd;
    }

    public void setLocCd(String locCd) {
        this.locCd = locCd;
    }

    public String getImgPrefix() {
        return imgPrefix;
    }

    public void setImgPrefix(String imgPrefix) {
        this.imgPrefix = imgPrefix;
    }

    public List<RestaurantFldValuesDto> getRestaurantDetails() {
        return restaurantDetails;
    }

    public void setRestaurantDetails(List<RestaurantFldValuesDto> restaurantDetails) {
        this.restaurantDetails = restaurantDetails;
    }

    /**
     * listingOnly and takeOffline are independent flags; neither setter changes isActive or any
     * other field.
     */
    public boolean isListingOnly() {
        return listingOnly;
    }

    public void setListingOnly(boolean listingOnly) {
        this.listingOnly = listingOnly;
    }

    public boolean isTakeOffline() {
        return takeOffline;
    }

    public void setTakeOffline(boolean takeOffline) {
        this.takeOffline = takeOffline;
    }

    public String getTemplateNm() {
        return templateNm;
    }

    public void setTemplateNm(String templateNm) {
        this.templateNm = templateNm;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    public String getThemeNm() {
        return themeNm;
    }

    public void setThemeNm(String themeNm) {
        this.themeNm = themeNm;
    }

    public boolean isCod() {
        return cod;
    }

    public void setCod(boolean cod) {
        this.cod = cod;
    }

    public boolean isAllowTblBooking() {
        return allowTblBooking;
    }

    public void setAllowTblBooking(boolean allowTblBooking) {
        this.allowTblBooking = allowTblBooking;
    }

    public boolean isMenuAvl() {
        return menuAvl;
    }

    public void setMenuAvl(boolean menuAvl) {
        this.menuAvl = menuAvl;
    }

    public String getUrlLocNm() {
        return urlLocNm;
    }

    public void setUrlLocNm(String urlLocNm) {
        this.urlLocNm = urlLocNm;
    }
}
