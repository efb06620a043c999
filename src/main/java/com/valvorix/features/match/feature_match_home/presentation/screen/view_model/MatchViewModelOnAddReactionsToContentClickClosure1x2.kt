/*
 * Handles a failure by posting ShowUnknownError as a side effect on the captured intent. The
 * Throwable is dropped whatever its type, and the screen state is left unchanged.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MatchViewModelOnAddReactionsToContentClickClosure1x2(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(MatchHomeEffect.ShowUnknownError)
    }

}
