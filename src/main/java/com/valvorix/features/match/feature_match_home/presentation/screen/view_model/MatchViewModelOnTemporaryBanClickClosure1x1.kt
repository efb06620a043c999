/*
 * Failure handler for a temporary-ban action: for any Throwable it posts ShowUnknownError through
 * the captured intent scope and leaves screen state untouched.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MatchViewModelOnTemporaryBanClickClosure1x1(
    private val intentScope: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
) : suspend (Throwable) -> Unit {

    /**
     * The error is not examined, so every failure here looks the same to the user.
     */
    override suspend fun invoke(throwable: Throwable) {
        intentScope.postSideEffect(MatchHomeEffect.ShowUnknownError)
    }
}
