/*
 * Click handler for a teaser's favorite toggle, run as an Orbit intent body: it checks the current
 * state's favorite ids and calls either the view model's remove or add operation for that match.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MatchTableViewModelOnMatchTeaserFavoriteClickClosure(
    private val match: MatchTeaserUIModel,
    private val viewModel: MatchTableViewModel,
) : suspend (SimpleSyntax<MatchTableScreenState, Any>) -> Unit {
    override suspend fun invoke(context: SimpleSyntax<MatchTableScreenState, Any>) {
        // Membership is read from state at click time, so the choice follows the last committed
        // favorites.
        if (context.state.favoriteMatchesIds.contains(match.matchId)) {
            viewModel.removeFromFavorites(match)
        } else {
            viewModel.addToFavorites(match)
        }
    }
}
