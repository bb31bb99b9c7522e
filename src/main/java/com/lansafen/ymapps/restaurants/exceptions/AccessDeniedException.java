/*
 * Unchecked exception: EJBException is a RuntimeException, so methods can throw it without
 * declaring it.
 */
package com.lansafen.ymapps.restaurants.exceptions;

import javax.ejb.EJBException;

public class AccessDeniedException extends EJBException {

    private static final long serialVersionUID = 1L;

    public AccessDeniedException() {
        super();
    }
    
    public AccessDeniedException(String message) {
        super(message);
    }
}
