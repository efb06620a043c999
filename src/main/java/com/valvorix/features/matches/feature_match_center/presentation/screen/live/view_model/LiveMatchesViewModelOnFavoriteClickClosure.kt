/*
 * Handles a tap on a match's favorite control by reading the current Orbit state and sending the
 * match to the view model's remove path or its add path, so each tap flips the favorite status.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Toggles the favorite flag of the match depending on the current state.
 */
internal class LiveMatchesViewModelOnFavoriteClickClosure(
    private val match: MatchShortTeaserUIModel,
    private val viewModel: LiveMatchesViewModel
) : suspend (SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) {
        // The check uses favoriteMatchesIds from the state at the moment of the tap. A match whose
        // id is present is removed, and any other match is added.
        if (syntax.state.favoriteMatchesIds.contains(match.matchId))
            viewModel.removeFromFavorites(match)
        else
            viewModel.addToFavorites(match)
    }
}
