/*
 * Stand-in, not library code: the result of a Firebase Authentication sign-in.
 */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
