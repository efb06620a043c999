/*
 * Stand-in, not library code: Google Play services' GoogleAuthUtil. Google sign-in cannot run
 * here; only the members the app calls.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    /** There are no Google accounts here to issue a token for. */
    public static String getToken(Context context, Account account, String scope) throws IOException {
        throw new IOException("Google sign-in is not available");
    }
}
