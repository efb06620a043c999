/*
 * Suspend-style Facebook sign-in that returns a nullable String and relies on the host screen
 * forwarding its activity results; destroy is a separate call.
 */
package com.valvorix.core.core_auth.data.facebook

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Facebook authorization interface
 */
interface FacebookAuthenticator {
    /**
     * Starts sign-in from the fragment and suspends until a result arrives.
     */
    suspend fun signIn(fragment: Fragment): String?

    /**
     * Must receive the host's activity results so the pending sign-in can complete.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun destroy()
}
