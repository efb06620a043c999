/*
 * Failure handler for a post-delete action: when called with any Throwable, it posts the
 * ShowUnknownError side effect through the captured Orbit intent scope and does not change screen
 * state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MatchViewModelOnPostDeleteClickClosure1x2(
    private val intentScope: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is not inspected, so every kind of failure produces the same error effect.
     */
    override suspend fun invoke(throwable: Throwable) {
        intentScope.postSideEffect(MatchHomeEffect.ShowUnknownError)
    }
}
