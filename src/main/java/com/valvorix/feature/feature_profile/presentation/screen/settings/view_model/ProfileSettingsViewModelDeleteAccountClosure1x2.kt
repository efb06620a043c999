/*
 * Implements a suspend function from Throwable to Unit over the Orbit intent context, so it can
 * serve as a failure callback that only posts a side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Handles a failed account deletion by posting a side effect to the screen. */
internal class ProfileSettingsViewModelDeleteAccountClosure1x2(
    private val intentContext: SimpleSyntax<ProfileSettingsScreenState, SettingsAction>,
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) {
        // The throwable is never read, so every failure posts the same Refresh action, and the
        // screen state is not reduced here.
        intentContext.postSideEffect(SettingsAction.Refresh)
    }
}
