/*
 * Handles picking a tournament in the team rank section. If the picked id differs from the
 * selected one, it records the new selection through the state reducer and then starts a team rank
 * load on the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelOnTeamRankTournamentSelectedClosure(
    private val tournamentId: String,
    private val viewModel: MainFeedViewModel,
) : suspend (SimpleSyntax<MainFeedState, MainFeedSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<MainFeedState, MainFeedSideEffect>) {
        // Picking the tournament that is already selected does nothing, so repeated taps cause no
        // reload.
        if (tournamentId != syntax.state.selectedTournamentId) {
            syntax.reduce { viewModel.stateReducer.selectTournament(state, tournamentId) }
            // This runs after reduce, so the state already holds the new tournament id when the
            // load starts.
            viewModel.loadTeamRank()
        }
    }
}
