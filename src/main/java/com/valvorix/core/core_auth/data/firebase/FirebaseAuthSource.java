package com.valvorix.core.core_auth.data.firebase;

import kotlin.coroutines.Continuation;

/**
 * Suspending Firebase auth operations; each result returns through the continuation.
 */
public interface FirebaseAuthSource {
    Object fetchUserProfile(String str, Continuation cVar);

    Object signInWithEmail(String str, String str2, Continuation cVar);

    Object signInWithToken(String str, Continuation cVar);

    Object signOut(Continuation cVar);

    Object signUpWithEmail(String str, String str2, Continuation cVar);
}
