/*
 * Contract for Google sign-in tied to a screen. A host is supplied through attach or bindActivity,
 * sign-in runs through requestSignIn or by passing the returned Intent to handleSignInResult, and
 * destroy ends the tie. Both sign-in paths resolve to a String or null.
 */
package com.valvorix.core.core_auth.presentation.google

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * attach and bindActivity give the handler its host. destroy releases it.
 */
interface GoogleAuthHandler {
    fun attach(parentFragment: Fragment)

    suspend fun requestSignIn(): String?

    fun signOut()

    /**
     * Holds the activity through a WeakReference, so the handler does not keep a finished activity
     * alive.
     */
    fun bindActivity(activity: WeakReference<Activity>, requestCode: Int)

    fun destroy()

    /**
     * Handles the Intent returned for the sign-in request started with bindActivity.
     */
    suspend fun handleSignInResult(intent: Intent?): String?
}
