/*
 * Unchecked like AccessDeniedException: as an EJBException subclass it needs no throws clause, and
 * takes an optional message.
 */
package com.lansafen.ymapps.restaurants.exceptions;

import javax.ejb.EJBException;

/**
 * 
 * Custom exception to report invalid data
 *
 */
public class DataInvalidException extends EJBException {
    
    private static final long serialVersionUID = 1L;

    public DataInvalidException() {
        super();
    }
    
    public DataInvalidException(String message) {
        super(message);
    }
}
