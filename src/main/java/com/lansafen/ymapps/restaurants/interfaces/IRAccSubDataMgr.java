package com.lansafen.ymapps.restaurants.interfaces;

import javax.ejb.Remote;

/**
 * Remote interface, so arguments and results are serialized across the call.
 */
@Remote
public interface IRAccSubDataMgr {

    /**
     * Fetches the customer registration object data
     * @param regCompObjCode
     * @return Customer registration master object
     */
    public Object fetchRegCompObjByCode(String regCompObjCode);
}
