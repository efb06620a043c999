package com.valvorix.core.core_auth.data.facebook;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

/**
 * Facebook authorization interface
 */

public interface FacebookAuthenticator {
    /**
     * Starts sign-in from the fragment and suspends until a result arrives through the
     * continuation.
     */
    Object signIn(Fragment fragment, Continuation cVar);

    /**
     * Must receive the host's activity results so the pending sign-in can complete.
     */
    void onActivityResult(int i, int i2, Intent intent);

    void destroy();
}
