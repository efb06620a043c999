/*
 * Drives the reset-password screen through an Orbit container: email edits are validated into
 * state, and resetPassword shows loading, posts SignInAction, calls the auth interactor, then
 * posts SignUpAction or flags an error. goToSignIn picks tab-level or app-level navigation, and
 * the nested Factory reads that inner-mode flag from creation arguments.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTracker
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import javax.inject.Provider
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileResetPasswordViewModel(
    private val innerMode: Boolean,
    private val authInteractor: AuthInteractor,
    private val authValidatorInteractor: AuthInputValidator,
    private val stateReducer: ProfileResetPasswordStateReducer,
    private val analyticsInteractor: AuthAnalyticsTracker,
    private val profileTabNavigation: NavigationActions,
    private val appNavigator: NavigationApi,
) : ViewModel(), ContainerHost<ProfileResetPasswordScreenState, ProfileScreenActions> {

    /**
     * Starts from the default state; the intents below either reduce it or post
     * ProfileScreenActions for the screen to consume.
     */
    override val container: Container<ProfileResetPasswordScreenState, ProfileScreenActions> = container(ProfileResetPasswordScreenState())

    /**
     * Stores the raw text and recomputes resetPasswordEnabled from the validator on every change,
     * so the enabled flag always matches the current email.
     */
    fun emailChanged(email: String) = intent {
        reduce {
            stateReducer.withEmail(
                this.state,
                email,
                authValidatorInteractor.isEmailValid(email),
            )
        }
    }

    fun goToSignIn() = intent {
        // When innerMode is true, profile tab navigation is used; otherwise the app-wide navigator
        // opens the profile sign-in screen.
        if (innerMode) {
            profileTabNavigation.showSignInScreen(false)
        } else {
            appNavigator.showProfileSignInScreen(true, false, false)
        }
    }

    /**
     * Loading is set before the suspend call, so progress shows for the whole request;
     * SignInAction is posted before the result is known.
     */
    fun resetPassword() = intent {
        reduce {
            stateReducer.withLoading(this.state)
        }
        postSideEffect(ProfileScreenActions.SignInAction)
        // state is read after the reduce, so the email sent is the one last stored by
        // emailChanged.
        val success = authInteractor.resetPassword(state.email)

        handleResetPasswordResult(this, success)
    }

    /**
     * Takes the intent's SimpleSyntax so it can reduce and post effects, which means it only works
     * while that intent is running.
     */
    private suspend fun handleResetPasswordResult(context: SimpleSyntax<ProfileResetPasswordScreenState, ProfileScreenActions>, success: Boolean) {
        if (success) {
            // On success, loading stays true, and the screen is told to move on through
            // SignUpAction.
            analyticsInteractor.trackScreenShown()
            context.postSideEffect(ProfileScreenActions.SignUpAction)
        } else {
            analyticsInteractor.trackEmailVerificationSent()
            context.reduce {
                stateReducer.withResetPasswordError(context.state)
            }
        }
    }

    class Factory(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthInputValidator>,
        private val stateReducer: Provider<ProfileResetPasswordStateReducer>,
        private val analyticsInteractor: Provider<AuthAnalyticsTracker>,
        private val appNavigator: Provider<NavigationApi>,
        private val profileTabNavigation: Provider<NavigationActions>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            require(modelClass == ProfileResetPasswordViewModel::class.java)
            // A missing arguments bundle or a missing key both give false, so the app-level
            // navigation branch is used.
            val innerMode = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_inner_mode") == true
            return ProfileResetPasswordViewModel(
                innerMode,
                authInteractor.get(),
                authValidatorInteractor.get(),
                stateReducer.get(),
                analyticsInteractor.get(),
                profileTabNavigation.get(),
                appNavigator.get(),
            ) as T
        }
    }
}
