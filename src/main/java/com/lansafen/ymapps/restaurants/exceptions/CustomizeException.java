/*
 * Checked exception: it extends Exception, so methods throwing it must declare it; it carries at
 * most a message.
 */
package com.lansafen.ymapps.restaurants.exceptions;

public class CustomizeException extends Exception {

    private static final long serialVersionUID = 1L;

    public CustomizeException() {
        super();
    }
    
    public CustomizeException(String message) {
        super(message);
    }
}
