/*
 * Stand-in, not library code: the Facebook SDK's exception.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
