/*
 * Stores a loaded share link in screen state by running an Orbit reduce on the captured intent
 * through the view model's state reducer.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchHeaderViewModelLoadShareLinkClosure1x1(
    private val intent: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val viewModel: MatchHeaderViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(shareLink: String) {
        // The reducer gets both the current state and the link, so the new state is built from the
        // old one rather than from the link alone.
        intent.reduce { viewModel.stateReducer.withShareLink(state, shareLink) }
    }
}
