/*
 * Drives the sign-up screen as an Orbit MVI container. Field edits are reduced into
 * ProfileSignUpScreenState. Google, Facebook and email/password attempts call AuthInteractor, and
 * the Facebook and email/password results pass through handleAuthResult, which chooses between
 * navigation, analytics and a ProfileScreenActions side effect for the UI. Navigation goes through
 * profileTabNavigation when useTabNavigation is set and through appNavigator otherwise, and
 * isFromTab is forwarded on both routes.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTracker
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileSignUpViewModel(
    private val isFromTab: Boolean,
    private val useTabNavigation: Boolean,
    internal val authInteractor: AuthInteractor,
    internal val authValidatorInteractor: AuthInputValidator,
    internal val stateReducer: ProfileSignUpReducer,
    private val profileTabNavigation: NavigationActions,
    internal val analyticsInteractor: AuthAnalyticsTracker,
    private val appNavigator: NavigationApi
) : ContainerHost<ProfileSignUpScreenState, ProfileScreenActions>, ViewModel() {

    /**
     * Every intent reduces from this default state, so the form starts empty until the edit
     * intents fill it.
     */
    override val container: Container<ProfileSignUpScreenState, ProfileScreenActions> = container(
        initialState = ProfileSignUpScreenState()
    )

    fun googleAuth(token: String?, withRegistration: Boolean) =
        intent(transformer = ProfileSignUpViewModelGoogleAuthClosure(token, withRegistration, this))

    fun goBack() {
        appNavigator.showHomeScreen()
    }

    fun passwordChanged(password: String) = intent {
        reduce(ProfileSignUpViewModelPasswordChangedClosure1x1(this@ProfileSignUpViewModel, password))
    }

    fun passwordRepeatChanged(passwordRepeat: String) = intent {
        reduce(ProfileSignUpViewModelPasswordRepeatChangedClosure1x1(this@ProfileSignUpViewModel, passwordRepeat))
    }

    fun openSignIn(){
        if (useTabNavigation){
            profileTabNavigation.showSignInScreen(isFromTab)
        } else {
            appNavigator.showProfileSignInScreen(true, false, isFromTab)
        }
    }

    /**
     * signUpEnabled is recomputed from the new email plus the password fields already stored in
     * state, so the flag reflects all three fields after each email edit.
     */
    fun emailChanged(email: String) = intent {
        reduce {
            stateReducer.emailChanged(
                state = state,
                email = email,
                signUpEnabled = authValidatorInteractor.isPasswordConfirmed(email, state.password, state.passwordRepeat)
            )
        }
    }

    fun facebookAuth(authToken: String?) = intent {
        // A null token posts ResetPasswordAction. An empty string falls through both branches and
        // changes nothing. Any other token starts loading and signs in.
        if (authToken == null) {
            postSideEffect(ProfileScreenActions.ResetPasswordAction)
        } else if (authToken.isNotEmpty()) {
            // Loading is reduced before the suspending sign-in call, so the UI can show progress
            // while the request runs.
            reduce { stateReducer.startLoading(state) }
            val authResult = authInteractor.signInWithFacebook(authToken)
            handleAuthResult(authResult, this, AuthProvider.FB)
        }
    }

    fun startAuthByLoginPass() = intent {
        // SignInAction is posted before the reduce and the network call, so the UI gets it even
        // when sign-up later fails.
        postSideEffect(ProfileScreenActions.SignInAction)
        reduce(ProfileSignUpViewModelStartAuthByLoginPassClosure1x1(this@ProfileSignUpViewModel))
        // Email and password are read from state after the reduce above, so the request uses
        // whatever that reduce left in place.
        val authResult = authInteractor.signUpByLoginPass(state.email, state.password)
        handleAuthResult(authResult, this, AuthProvider.EMAIL)
    }

    fun openLegalInfo(){
        appNavigator.showTermsScreen()
    }

    fun signScreenShown() = intent{
        analyticsInteractor.trackSignInSuccess()
    }

    /** Navigates on success or an unverified email, otherwise tracks the error and resets the state. */
    internal suspend fun handleAuthResult(
        result: OperationResult<*>,
        intent: SimpleSyntax<ProfileSignUpScreenState, ProfileScreenActions>,
        provider: AuthProvider
    ) {
        when (result) {
            is OperationResult.Error -> {
                // An unverified email neither tracks an error nor resets state. The entered email
                // is handed to the web page or web screen instead.
                when (result.error) {
                    is EmailNotVerifiedException -> if (useTabNavigation){
                        profileTabNavigation.openWebPage(intent.state.email, isFromTab)
                    } else {
                        appNavigator.showWebScreen(false, intent.state.email, isFromTab)
                    }
                    is FirebaseAuthUserCollisionException -> {
                        analyticsInteractor.trackError(result.error)
                        intent.reduce { stateReducer.reset(intent.state) }
                        intent.postSideEffect(ProfileScreenActions.VerifyEmailAction)
                    }
                    else -> {
                        // Covers every remaining error type: the error is tracked, the screen
                        // state is reset, and ResetPasswordAction is posted.
                        analyticsInteractor.trackError(result.error)
                        intent.reduce { stateReducer.reset(intent.state) }
                        intent.postSideEffect(ProfileScreenActions.ResetPasswordAction)
                    }
                }
            }
            is OperationResult.Success -> {
                analyticsInteractor.trackSignUpWithProvider(provider)
                // With tab navigation a success is only tracked here and no screen change follows
                // from this method.
                if (!useTabNavigation){
                    appNavigator.showHomeScreen()
                }
            }
        }
    }
}
