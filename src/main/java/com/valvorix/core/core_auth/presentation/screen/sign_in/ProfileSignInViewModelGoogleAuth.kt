package com.valvorix.core.core_auth.presentation.screen.sign_in

import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * A canceled sign-in returns first, so only a null token from a sign-in that was not canceled posts
 * the side effect.
 */
internal suspend fun SimpleSyntax<ProfileSignInScreenState, ProfileScreenActions>.googleAuth(
    authToken: String?,
    canceled: Boolean,
    viewModel: ProfileSignInViewModel,
) {
    if (canceled) return
    // No token from Google: report it and stop
    if (authToken == null) {
        postSideEffect(ProfileScreenActions.ResetPasswordAction)
        return
    }
    // Loading is set before the sign-in call suspends, and handleAuthResult gets this scope to
    // reduce the outcome.
    reduce { viewModel.stateReducer.showLoading(state) }
    with(viewModel) {
        handleAuthResult(
            authInteractor.signInWithGoogle(authToken),
            AuthProvider.GOOGLE
        )
    }
}
