/*
 * Stand-in, not library code: the CallbackManager the Facebook SDK's factory returns. Holds the
 * callback LoginManager registers; the stand-in login never starts an activity, so no result is
 * ever addressed to it.
 */
package com.facebook;

import android.content.Intent;

public final class CallbackManagerImpl implements CallbackManager {
    private FacebookCallback<?> callback;

    public void registerCallback(FacebookCallback<?> callback) {
        this.callback = callback;
    }

    public void unregisterCallback() {
        this.callback = null;
    }

    public FacebookCallback<?> getCallback() {
        return callback;
    }

    /**
     * Never calls the callback, while the SDK passes matching results to it.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
