package com.valvorix.core.core_auth.presentation.google;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

/**
 * attach and bindActivity give the handler its host. destroy releases it.
 */
public interface GoogleAuthHandler {
    public void attach(Fragment parentFragment);

    public Object requestSignIn(Continuation continuation);

    public void signOut();

    /**
     * Holds the activity through a WeakReference, so the handler does not keep a finished activity
     * alive.
     */
    void bindActivity(WeakReference weakReference, int requestCode);

    void destroy();

    /**
     * Handles the Intent returned for the sign-in request started with requestSignIn.
     */
    Object handleSignInResult(Intent intent, Continuation continuation);
}
