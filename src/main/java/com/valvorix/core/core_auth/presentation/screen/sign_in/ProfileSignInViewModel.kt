/*
 * Drives a sign-in screen with Orbit MVI: each public entry point runs an intent that updates
 * ProfileSignInScreenState through SignInPresenter and posts ProfileScreenActions side effects.
 * Google, Facebook and email/password sign-ins all show loading, call AuthInteractor, then pass
 * the OperationResult to handleAuthResult. handleAuthResult records analytics and either navigates
 * or reduces to an error state. Navigation goes through profileTabNavigation when isTabMode is
 * true and through appNavigator otherwise, with isFromSettings passed to both. Email and password
 * edits recompute whether sign-in is enabled from the current state.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTracker
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileSignInViewModel(
    private val isFromSettings: Boolean,
    private val isTabMode: Boolean,
    internal val authInteractor: AuthInteractor,
    internal val authValidatorInteractor: AuthInputValidator,
    internal val stateReducer: SignInPresenter,
    private val profileTabNavigation: NavigationActions,
    private val analyticsInteractor: AuthAnalyticsTracker,
    private val appNavigator: NavigationApi,
) : ViewModel(), ContainerHost<ProfileSignInScreenState, ProfileScreenActions> {
    /**
     * Starts from a default ProfileSignInScreenState; each reduce in this class replaces it with
     * the presenter's result.
     */
    override val container = container<ProfileSignInScreenState, ProfileScreenActions>(ProfileSignInScreenState())

    fun googleAuth(
        token: String?,
        isCancelled: Boolean,
    ) = intent {
        // A cancelled Google flow posts a side effect and returns before the token is looked at.
        if (isCancelled) {
            postSideEffect(ProfileScreenActions.ResetPasswordAction)
            return@intent
        }
        // A null or empty token ends the intent silently, leaving the state untouched and loading
        // never shown.
        if (token.isNullOrEmpty()) return@intent
        // Loading is set before the suspending call so the screen shows it while signInWithGoogle
        // runs.
        reduce { stateReducer.showLoading(state) }
        val authResult = authInteractor.signInWithGoogle(token)
        handleAuthResult(authResult, AuthProvider.GOOGLE)
    }

    fun startAuthBuLoginPass() =
        intent {
            reduce { stateReducer.showLoading(state) }
            // The side effect is posted before the sign-in call returns, so the screen receives it
            // whatever the outcome.
            postSideEffect(ProfileScreenActions.SignInAction)
            val changePassResult =
                authInteractor.signInByLoginPass(
                    email = state.email,
                    password = state.password,
                )
            handleAuthResult(changePassResult, AuthProvider.EMAIL)
        }

    fun facebookAuth(authToken: String?) =
        intent {
            // A null token posts a side effect, an empty one does nothing, and only a non-empty
            // one signs in and reports the FB provider.
            when (authToken) {
                null -> {
                    postSideEffect(ProfileScreenActions.ResetPasswordAction)
                }
                else -> {
                    if (authToken.isNotEmpty()) {
                        reduce { stateReducer.showLoading(state) }
                        val authResult =
                            authInteractor.signInWithFacebook(
                                authToken = authToken,
                            )
                        handleAuthResult(authResult, AuthProvider.FB)
                    }
                }
            }
        }

    fun emailChanged(email: String) =
        intent {
            reduce {
                stateReducer.updateEmail(
                    state = state,
                    email = email,
                    signInEnabled = authValidatorInteractor.isPasswordValid(email, state.password),
                )
            }
        }

    fun passwordChanged(password: String) =
        intent {
            reduce {
                stateReducer.updatePassword(
                    state = state,
                    password = password,
                    signInEnabled = authValidatorInteractor.isPasswordValid(state.email, password),
                )
            }
        }

    fun goToSignUp() =
        intent {
            // Tab mode stays inside the profile tab's navigation; otherwise the app-level
            // navigator is used.
            if (isTabMode) {
                profileTabNavigation.showMainScreen(isFromSettings)
            } else {
                appNavigator.showVideoScreen(true, false, isFromSettings)
            }
        }

    /**
     * Not wrapped in an intent, so it navigates directly without touching the container.
     */
    fun onBackPressed() {
        if (isTabMode) {
            profileTabNavigation.navigateBack()
        } else {
            appNavigator.showSettingsScreen(false)
        }
    }

    fun goToHome() = appNavigator.showHomeScreen()

    fun signScreenShown() =
        intent {
            analyticsInteractor.trackSignInSuccess()
        }

    /**
     * Declared on the intent's syntax so it can read state and call reduce; it must be called from
     * inside an intent block.
     */
    internal suspend fun SimpleSyntax<ProfileSignInScreenState, ProfileScreenActions>.handleAuthResult(
        result: OperationResult<*>,
        authProvider: AuthProvider,
    ) {
        when (result) {
            is OperationResult.Success -> {
                analyticsInteractor.trackSignInWithProvider(authProvider)
                // In tab mode a success only records analytics and leaves navigation as it is.
                if (isTabMode.not()) appNavigator.showHomeScreen()
            }

            is OperationResult.Error -> {
                when (result.exception) {
                    // An unverified e-mail leads to the verification page instead of an error state
                    is EmailNotVerifiedException -> {
                        // Both branches pass the email currently held in state along with
                        // isFromSettings.
                        if (isTabMode) {
                            profileTabNavigation.openWebPage(
                                state.email,
                                isFromSettings,
                            )
                        } else {
                            appNavigator.showWebScreen(
                                false,
                                state.email,
                                isFromSettings,
                            )
                        }
                    }

                    else -> {
                        // This is the only branch that reduces state after a sign-in attempt.
                        analyticsInteractor.trackError(result.exception)
                        // Reads state through the SimpleSyntax receiver named by the label rather
                        // than through the reduce scope.
                        reduce { stateReducer.showSignInError(this@handleAuthResult.state) }
                    }
                }
            }
        }
    }
}
