/*
 * Stand-in, not library code: Firebase Authentication cannot run here (it needs Google's hosted
 * service). Only the members the app calls. No user is ever signed in: every sign-in, sign-up and
 * password-reset task completes at once as failed, so callers take their failure paths.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null: no user can sign in through the stand-in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(unavailable());
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return Tasks.forException(unavailable());
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.forException(unavailable());
    }

    public void signOut() {
    }

    /**
     * Every failed task here carries this, so error paths testing for
     * FirebaseAuthUserCollisionException or other Firebase auth exceptions never match.
     */
    private static Exception unavailable() {
        return new IllegalStateException("Firebase Authentication is not available");
    }
}
