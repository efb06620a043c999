/*
 * Runs each sign-in or sign-up flow through firebaseAuthServices and authRepository, then passes
 * the repository's OperationResult to handleAuthResult before returning it unchanged. On success,
 * handleAuthResult stores the returned TeamIdentity's id, name, logo and token locally, starts a
 * background subscription job and enables notifications. On error, it logs. Most public methods
 * switch to the default dispatcher; signUpWithEmail, isAuthorized and signInAfterUserEmailVerified
 * run on the caller's context. logout blanks the stored user fields and signs out of Firebase and
 * the Facebook login manager.
 */
package com.valvorix.core.core_auth.domain.interactor.auth

import com.facebook.login.LoginManager
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthSource
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_network.models.TeamIdentity
import com.valvorix.core.core_settings.data.user.UserDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthInteractorImpl(
    private val userDataLocalSource: UserDataSource,
    private val authRepository: AuthRepository,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val firebaseAuthServices: FirebaseAuthSource,
    private val dispatcherProvider: DispatcherProvider,
    private val getSubscriptionProfileIdInteractor: GetSubscriptionProfileIdInteractor,
    private val addPremiumForCurrentUserInteractor: UserNameUpdater,
    private val appScopeProvider: CoroutineScopes,
) : AuthInteractor {

    /**
     * A Success must carry a TeamIdentity, or the cast throws ClassCastException. Results that are
     * neither Success nor Error are ignored.
     */
    private suspend fun handleAuthResult(authResult: OperationResult<Any>) {
        if (authResult is OperationResult.Success) {
            (authResult.data as TeamIdentity).let { userData ->
                userDataLocalSource.saveUser(
                    id = userData.id,
                    name = userData.name,
                    image = userData.logo,
                    token = userData.token,
                )
                // Launched in the app scope and not awaited, so sign-in returns without waiting
                // for the subscription lookup, and the job is not cancelled with the caller's
                // coroutine.
                addPremiumForCurrentUserAsync()
                // Runs only after the user has been saved, so notifications are enabled only for a
                // stored session.
                authorizedStatusInteractor.setNotificationEnabled(true)
            }
        } else if (authResult is OperationResult.Error) {
            Logger.logError(authResult.error)
        }
    }

    /**
     * Fetches the subscription profile id and hands it to updateName through onSuccessSuspend.
     * Nothing here reports a failure back to the sign-in caller.
     */
    private fun addPremiumForCurrentUserAsync() {
        appScopeProvider.getAppScope().launch {
            getSubscriptionProfileIdInteractor
                .execute()
                .onSuccessSuspend(addPremiumForCurrentUserInteractor::updateName)
        }
    }

    override suspend fun signInWithGoogle(idToken: String): OperationResult<Any> =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            // The repository result is returned as is; also only adds the local side effects.
            authRepository
                .signIn(idToken)
                .also { authResult ->
                    handleAuthResult(authResult)
                }
        }

    override suspend fun signInWithFacebook(authToken: String): OperationResult<Any> =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            // Goes through authRepository.signUp, unlike the Google path, which uses signIn.
            authRepository
                .signUp(authToken)
                .also { authResult ->
                    handleAuthResult(authResult)
                }
        }

    override suspend fun resetPassword(email: String) =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            firebaseAuthServices.signInWithToken(email)
        }

    override suspend fun signUpWithEmail(email: String) =
        firebaseAuthServices.fetchUserProfile(email)

    override suspend fun signUpByLoginPass(email: String, password: String): OperationResult<Any> =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            // The data is checked with isNotEmpty, so a Success with empty data does not reach the
            // repository.
            val firebaseResult = firebaseAuthServices.signUpWithEmail(email, password)
            // Only a non-empty firebase result is exchanged for a server session
            val passwordResetState: OperationResult<Any> =
                if (firebaseResult is OperationResult.Success && firebaseResult.data.isNotEmpty()) {
                    authRepository.sendPasswordReset(firebaseResult.data)
                } else if (firebaseResult is OperationResult.Error) {
                    // The Firebase error is rewrapped so the declared OperationResult<Any> type
                    // holds.
                    OperationResult.Error(firebaseResult.error)
                } else {
                    // Covers a Success with empty data, for example "", which becomes an error
                    // that handleAuthResult logs.
                    OperationResult.Error(EmptyServerDataException("signUpByLoginPass"))
                }
            handleAuthResult(passwordResetState)
            return@withContext passwordResetState
        }

    override suspend fun isAuthorized(): Boolean =
        userDataLocalSource.getUser().isNotEmpty()

    override suspend fun signInByLoginPass(email: String, password: String): OperationResult<Any> =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            val emailContainsInDb = firebaseAuthServices.signInWithEmail(email, password)
            // A null or "" result from signInWithEmail sends the raw email and password to
            // updatePassword. Any other value is passed to sendPasswordReset.
            val changePasswordState = if (emailContainsInDb.isNullOrEmpty()) {
                authRepository.updatePassword(email, password)
            } else {
                authRepository.sendPasswordReset(emailContainsInDb)
            }
            handleAuthResult(changePasswordState)
            return@withContext changePasswordState
        }

    override suspend fun signInAfterUserEmailVerified(): OperationResult<Any> {
        // signOut yields the id used for the repository call, and a missing id becomes an
        // EmptyServerDataException error.
        val resetId = firebaseAuthServices.signOut()
        val signInState: OperationResult<Any> = if (resetId.isNullOrEmpty()) {
            OperationResult.Error(EmptyServerDataException("signInAfterUserEmailVerified"))
        } else {
            authRepository.sendPasswordReset(resetId)
        }
        handleAuthResult(signInState)
        return signInState
    }

    override suspend fun logout() =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            // Overwrites every stored field, the token included, with empty strings instead of
            // removing the user.
            userDataLocalSource.saveUser(
                id = "",
                name = "",
                image = "",
                token = "",
            )
            // Calls Firebase.auth directly instead of going through firebaseAuthServices.
            Firebase.auth.signOut()
            LoginManager.getInstance().logOut()
        }
}
