/*
 * Handles a failure by posting ShowUnknownError as a side effect on the captured intent. The
 * Throwable itself is not read, and the screen state stays as it was.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MatchViewModelOnPermanentBanClickClosure1x1(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(MatchHomeEffect.ShowUnknownError)
    }

}
