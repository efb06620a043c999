/*
 * Stand-in, not library code: thrown by Firebase Authentication when an account with the email
 * already exists.
 */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends Exception {
    public FirebaseAuthUserCollisionException(String code, String message) {
        // Drops code; Firebase's version extends FirebaseAuthException, whose getErrorCode returns
        // it.
        super(message);
    }
}
