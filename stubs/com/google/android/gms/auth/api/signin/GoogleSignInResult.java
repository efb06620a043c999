/*
 * Stand-in, not library code: the result of a Google sign-in.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInResult {
    private final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }
}
