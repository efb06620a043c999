/*
 * Runs Google sign-in and turns the chosen account into an OAuth2 access token, returned as a
 * nullable String. There are two paths. In the fragment path, attach registers a result launcher,
 * requestSignIn suspends and launches the sign-in intent, and the launcher callback fetches the
 * token and resumes the stored continuation. In the activity path, bindActivity starts the intent
 * with a request code, and the caller passes the returned Intent to handleSignInResult. The
 * client, launcher, continuation and server client id are shared mutable state that destroy
 * resets, so attach must run before requestSignIn.
 */
package com.valvorix.core.core_auth.presentation.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_auth.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class GoogleAuthServicesImpl(
    private val applicationContext: Context,
    private val dispatcherProvider: DispatcherProvider,
) : GoogleAuthHandler {

    /**
     * Filled by attach from a string resource and given to requestServerAuthCode when the client
     * is first built; destroy resets it to empty.
     */
    private var serverClientId: String = ""

    /**
     * Built lazily and then reused, so the server client id used on first creation stays in effect
     * until destroy clears the client.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    private var launcher: ActivityResultLauncher<Intent>? = null

    // Pending auth() call, resumed from the activity result callback
    private var continuation: CancellableContinuation<String?>? = null

    override fun attach(fragment: Fragment) {
        serverClientId = fragment.getString(R.string.authString)

        // AndroidX requires registerForActivityResult to be called before the fragment reaches
        // STARTED, so attach has to run early in the fragment lifecycle.
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // GoogleAuthUtil.getToken blocks and must not run on the main thread, so the callback
            // moves to the default dispatcher.
            fragment.lifecycleScope.launch(dispatcherProvider.getDefaultDispatcher()) {
                try {
                    // A missing Intent, result, account or user at any step gives null, which is
                    // handled as a failed sign-in.
                    val user = it.data
                        ?.let { data -> Auth.GoogleSignInApi.getSignInResultFromIntent(data) }
                        ?.signInAccount
                        ?.account
                    if (user != null) {
                        val token = GoogleAuthUtil.getToken(
                            applicationContext,
                            user,
                            "oauth2:profile email"
                        )
                        // Only an active continuation is resumed; after cancellation the field has
                        // already been cleared, so the token is dropped.
                        continuation?.takeIf { continuation -> continuation.isActive }
                            ?.resume(token)
                    } else {
                        continuation?.takeIf { continuation -> continuation.isActive }
                            ?.let {
                                Logger.logInfo("Google signIn user is null")
                                continuation?.resume(null)
                            }
                    }
                } catch (e: Exception) {
                    // Errors such as a failed token fetch are logged, and the waiting caller
                    // receives null instead of an exception.
                    Logger.logError(e)
                    continuation?.resume(null)
                }
            }
        }
    }

    /**
     * Stores cont so the launcher callback registered in attach can complete it with the token or
     * with null.
     */
    override suspend fun requestSignIn(): String? = suspendCancellableCoroutine { cont ->
        continuation = cont

        // Clearing the field on cancellation keeps a late activity result from resuming a
        // coroutine that is gone.
        cont.invokeOnCancellation {
            continuation = null
        }

        if (googleSignInClient == null) {
            googleSignInClient = GoogleSignIn.getClient(
                applicationContext,
                buildSignInOptions(serverClientId)
            )
        }

        // Signing out first clears any account the client currently has signed in before a new
        // sign-in intent is launched.
        googleSignInClient?.signOut()
        googleSignInClient?.signInIntent?.let { launcher?.launch(it) }
    }

    override fun signOut() {
        googleSignInClient?.signOut()
    }

    /**
     * Activity path: the caller must send the result for requestCode to handleSignInResult to
     * obtain the token.
     */
    override fun bindActivity(
        activity: WeakReference<Activity>,
        requestCode: Int
    ) {
        if (googleSignInClient == null) {
            googleSignInClient = GoogleSignIn.getClient(
                applicationContext,
                buildSignInOptions(activity.get()?.getString(R.string.authString) ?: "")
            )
        }

        googleSignInClient?.signOut()
        googleSignInClient?.signInIntent?.let {
            // Nothing is started if the weak reference no longer holds the activity.
            activity.get()?.startActivityForResult(it, requestCode)
        }
    }

    /**
     * Drops every piece of shared state, so attach must run again before requestSignIn can launch
     * sign-in.
     */
    override fun destroy() {
        googleSignInClient = null
        continuation = null
        launcher?.unregister()
        launcher = null
        serverClientId = ""
    }

    /**
     * Repeats the launcher callback's token extraction for the activity path, on the default
     * dispatcher because getToken blocks.
     */
    override suspend fun handleSignInResult(intent: Intent?): String? =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            // The block runs synchronously, so cont is resumed before suspendCancellableCoroutine
            // returns and no suspension is left pending.
            suspendCancellableCoroutine { cont ->
                try {
                    val user = intent
                        ?.let { data -> Auth.GoogleSignInApi.getSignInResultFromIntent(data) }
                        ?.signInAccount
                        ?.account
                    if (user != null) {
                        val token: String = GoogleAuthUtil.getToken(
                            applicationContext,
                            user,
                            "oauth2:profile email"
                        )
                        if (cont.isActive) cont.resume(token)
                    } else {
                        if (cont.isActive) {
                            Logger.logInfo("Google signIn user is null")
                            cont.resume(null)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError(e)
                    cont.resume(null)
                }
            }
        }

    /**
     * Starts from DEFAULT_SIGN_IN and adds an email request and a server auth code request for the
     * given client id.
     */
    private fun buildSignInOptions(serverClientId: String): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode(serverClientId)
            .build()
    }

    private companion object
}
