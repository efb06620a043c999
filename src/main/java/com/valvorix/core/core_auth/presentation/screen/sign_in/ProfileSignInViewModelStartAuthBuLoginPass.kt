/*
 * Puts the sign-in state into loading when a login-and-password sign-in starts; it changes no
 * other field and makes no auth call.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import com.valvorix.core.core_auth.presentation.screen.ProfileScreenActions
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileSignInScreenState, ProfileScreenActions>.startAuthBuLoginPass(
    viewModel: ProfileSignInViewModel,
) = reduce { viewModel.stateReducer.showLoading(state) }
