/*
 * Stand-in, not library code: a Firebase Authentication user. The stand-in FirebaseAuth never
 * hands one out; only the members the app calls.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public abstract Task<Void> sendEmailVerification(ActionCodeSettings actionCodeSettings);
}
