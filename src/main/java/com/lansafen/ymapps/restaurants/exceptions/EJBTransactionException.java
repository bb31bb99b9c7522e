package com.lansafen.ymapps.restaurants.exceptions;

/**
 * A checked exception for a failed transaction in the remote reporting beans; callers must
 * declare or catch it.
 */
public class EJBTransactionException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Without a message, getMessage returns null, so handlers must not rely on text.
     */
    public EJBTransactionException() {
        super();
    }
    
    public EJBTransactionException(String message) {
        super(message);
    }
}
