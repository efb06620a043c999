/*
 * Supplies the reducer that puts the header into its loading state by calling
 * stateReducer.showLoading().
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that resets the header to its initial state.
 */
internal class MatchHeaderViewModelLoadMatchHeaderClosure1x1(
    private val model: MatchHeaderViewModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {
    override fun invoke(scope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState = resetState(scope)

    fun resetState(
        @Suppress("UNUSED_PARAMETER") scope: SimpleContext<MatchHeaderScreenState>,
    ): MatchHeaderScreenState = with(model.stateReducer) {
        // scope.state is never read here, so the returned state is whatever showLoading builds,
        // regardless of what was shown before; scope exists only to fit Orbit's reducer signature.
        showLoading()
    }
}
