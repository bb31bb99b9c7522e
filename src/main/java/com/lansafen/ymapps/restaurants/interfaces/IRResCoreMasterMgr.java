package com.lansafen.ymapps.restaurants.interfaces;

import javax.ejb.Remote;

/**
 * Common business services for all modules/User roles
 *
 */
@Remote
public interface IRResCoreMasterMgr {

    /**
     * Takes a numeric currency code and returns the currency symbol name as a String.
     */
    public String getCurrencySymbolNm(Long currCode);
}
