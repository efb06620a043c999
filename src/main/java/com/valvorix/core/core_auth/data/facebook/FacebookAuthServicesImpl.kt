/*
 * Turns the Facebook login flow into a suspending call that returns an access token string. signIn
 * registers a callback on the shared LoginManager, starts login from a fragment, and then
 * suspends. The host must pass activity results to onActivityResult so the CallbackManager can
 * hand them to that callback. Each outcome unregisters the manager before it resumes, and destroy
 * unregisters it too, for a flow that never finishes.
 */
package com.valvorix.core.core_auth.data.facebook

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class FacebookAuthServicesImpl() : FacebookAuthenticator {

    private companion object

    /**
     * The manager is created on first use and kept for the object's lifetime, so signIn registers,
     * onActivityResult feeds and destroy unregisters the same instance.
     */
    private val callbackManager by lazy { CallbackManager.Factory.create() }

    private fun createCallback(
        onErrorCallback: () -> Unit,
        onCancelCallback: () -> Unit,
        onSuccessCallback: (String) -> Unit
    ) =
        object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Logger.logDebug("Facebook auth canceled")
                LoginManager.getInstance().unregisterCallback(callbackManager)
                onCancelCallback()
            }

            override fun onError(error: FacebookException) {
                Logger.logDebug(error.message ?: error.toString())
                LoginManager.getInstance().unregisterCallback(callbackManager)
                onErrorCallback()
            }

            // Only the token string of the access token is passed on; the rest of the login result
            // is dropped.
            override fun onSuccess(result: LoginResult) {
                LoginManager.getInstance().unregisterCallback(callbackManager)
                onSuccessCallback(result.accessToken.token)
            }
        }

    override suspend fun signIn(
        fragment: Fragment
    ): String? {
        // Each resume is guarded by isActive, so only the first outcome completes the call, and a
        // cancelled coroutine is never resumed.
        return suspendCancellableCoroutine { cont ->
            val loginManager = LoginManager.getInstance()
            // An error resumes with null, a cancel with an empty token
            val onError = {
                if (cont.isActive) cont.resume(null)
            }
            val onCancel = {
                if (cont.isActive) cont.resume("")
            }
            val onSuccess: (String) -> Unit = { authToken ->
                if (cont.isActive) cont.resume(authToken)
            }
            loginManager.registerCallback(
                callbackManager,
                createCallback(onError, onCancel, onSuccess)
            )
            // Login asks for the public_profile and email permissions; the outcome arrives later
            // through onActivityResult, not from this call.
            loginManager.logIn(
                fragment,
                callbackManager,
                listOf("public_profile", "email")
            )
        }
    }

    override fun destroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
