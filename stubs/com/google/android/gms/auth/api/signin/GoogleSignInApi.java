/*
 * Stand-in, not library code: Google Play services' sign-in API. Google sign-in cannot run here:
 * a result read from any Intent carries no account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInApi {

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(null);
    }
}
