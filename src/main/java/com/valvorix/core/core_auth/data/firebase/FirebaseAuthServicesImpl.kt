/*
 * Wraps Firebase Auth's Task-based API in suspending functions. Most of them start a Firebase
 * call, attach a completion listener and resume their continuation from it. The email sign-in and
 * sign-up paths chain a second Task, a forced ID token refresh on the resulting user, before they
 * resume. The helpers resume with a token, null, a Boolean or an OperationResult, and most check
 * isActive first so that a cancelled caller is not resumed. fetchUserProfile builds its link
 * settings from string resources and the context's package name.
 */
package com.valvorix.core.core_auth.data.firebase

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class FirebaseAuthServicesImpl(
    private val context: Context
) : FirebaseAuthSource {

    /**
     * Resumes with the token on success (which can itself be null), or with null on failure after
     * logging the exception.
     */
    private fun resumeWithUserToken(
        continuation: CancellableContinuation<String?>,
        resultTask: Task<GetTokenResult>
    ) {
        if (continuation.isActive) {
            if (resultTask.isSuccessful) {
                continuation.resume(resultTask.result.token)
            } else {
                Logger.logDebug("getAuthFromUser:failure ${resultTask.exception}")
                continuation.resume(null)
            }
        }
    }

    private fun resumeWithSignInResult(
        continuation: CancellableContinuation<OperationResult<String>>,
        resultTask: Task<GetTokenResult>
    ) {
        if (continuation.isActive) {
            if (resultTask.isSuccessful) {
                // A null token on success becomes an empty string, so Success never carries null.
                val token = resultTask.result.token ?: ""
                continuation.resume(OperationResult.Success(token))
            } else {
                Logger.logDebug("getAuthFromUser:failure ${resultTask.exception}")
                // A failed Task with no exception attached still yields an Error, through
                // EmptyServerDataException.
                val exception = resultTask.exception
                    ?: EmptyServerDataException("signUp:failure")
                continuation.resume(OperationResult.Error(exception))
            }
        }
    }

    /**
     * Resumes with whether the Task succeeded. It is generic in T so it fits any Task result type,
     * and it logs the exception only on failure.
     */
    private class ResetPasswordListener<T>(
        private val continuation: CancellableContinuation<Boolean>
    ) : OnCompleteListener<T> {

        override fun onComplete(authTask: Task<T>) {
            if (continuation.isActive) {
                continuation.resume(authTask.isSuccessful)
                if (authTask.isSuccessful.not()) {
                    Logger.logDebug("resetPassword ${authTask.exception}")
                }
            }
        }
    }

    private fun resumeSignUpTask(
        task: Task<GetTokenResult>?,
        continuation: CancellableContinuation<OperationResult<String>>
    ) {
        // addOnCompleteListener returns a Task, so result is null only when no token Task exists,
        // such as when sign-up gave no user. The call then fails at once instead of staying
        // suspended.
        val result = task?.addOnCompleteListener {
            resumeWithSignInResult(continuation, it)
        }
        if (result == null) {
            Logger.logDebug("getAuthFromUser:empty data")
            val exception = EmptyServerDataException("signUp:failure")
            continuation.resume(OperationResult.Error(exception))
        }
    }

    /**
     * Handles a missing Task the same way as resumeSignUpTask but resumes with null instead of an
     * Error; unlike the other helpers it is not private.
     */
    fun resumeWithUser(
        task: Task<GetTokenResult>?,
        continuation: CancellableContinuation<String?>
    ) {
        val result = task?.addOnCompleteListener {
            resumeWithUserToken(continuation, it)
        }
        if (result == null) {
            Logger.logDebug("getAuthFromUser:empty data")
            continuation.resume(null)
        }
    }

    /**
     * Suspends until the password reset request completes and returns whether it succeeded; the
     * token argument is passed where Firebase expects the email address.
     */
    override suspend fun signInWithToken(token: String): Boolean = suspendCancellableCoroutine { cont ->
        Firebase.auth
            .sendPasswordResetEmail(token)
            .addOnCompleteListener(ResetPasswordListener(cont))
    }

    /**
     * Does not wait for a result: the verification email is only requested, and nothing is sent
     * when no user is signed in.
     */
    override suspend fun fetchUserProfile(token: String) {
        val user = Firebase.auth.currentUser
        val actionCodeSettings = ActionCodeSettings.newBuilder()
            .setUrl("${context.getString(R.string.H2)}${context.getString(R.string.I2)}")
            .setDynamicLinkDomain(context.getString(R.string.y2))
            .setAndroidPackageName(context.packageName, false, null)
            .build()
        user?.sendEmailVerification(actionCodeSettings)
    }

    override suspend fun signInWithEmail(email: String, password: String): String? {
        return suspendCancellableCoroutine { cont ->
            Firebase.auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener { authTask ->
                    if (authTask.isSuccessful) {
                        // getIdToken(true) forces a refresh. A missing result or user leaves task
                        // null, which resumeWithUser turns into a null token.
                        val task = authTask.result?.user?.getIdToken(true)
                        resumeWithUser(task, cont)
                    } else {
                        Logger.logDebug("signInWithEmail:failure ${authTask.exception}")
                        if (cont.isActive) cont.resume(null)
                    }
                }
        }
    }

    override suspend fun signUpWithEmail(email: String, password: String): OperationResult<String> {
        return suspendCancellableCoroutine { continuation ->
            Firebase.auth
                .createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener { authTask ->
                    if (authTask.isSuccessful) {
                        // A missing user here becomes an EmptyServerDataException Error through
                        // resumeSignUpTask.
                        val task = authTask.result?.user?.getIdToken(true)
                        resumeSignUpTask(task, continuation)
                    } else {
                        Logger.logDebug("signUp:failure ${authTask.exception}")
                        if (continuation.isActive) {
                            val exception = authTask.exception
                                ?: EmptyServerDataException("signUp:failure")
                            continuation.resume(OperationResult.Error(exception))
                        }
                    }
                }
        }
    }

    /**
     * Resumes with a freshly refreshed ID token of the current user, or with null when no user is
     * signed in or the refresh fails.
     */
    override suspend fun signOut(): String? {
        return suspendCancellableCoroutine { continuation ->
            val user = Firebase.auth.currentUser
            val task = user?.getIdToken(true)
            resumeWithUser(task, continuation)
        }
    }
}
