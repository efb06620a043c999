/*
 * Runs as the body of an add-to-favorites intent. It builds a FavoriteMatchData from the teaser's
 * match id and time and asks the view model's favorites interactor to toggle it. Only in the
 * success branch does it reduce the state to mark that match as favorite and then emit a domain
 * event. The event carries that same data.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intent body for adding a match to favorites: toggles the favorite and, on success,
 * updates the state and publishes a "match_added_to_favorite" event.
 */
internal class MatchTableViewModelAddToFavoritesClosure2(
    private val match: MatchTeaserUIModel,
    private val viewModel: MatchTableViewModel,
) : suspend (SimpleSyntax<MatchTableScreenState, Any>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<MatchTableScreenState, Any>) {
        val data =
            FavoriteMatchData(
                matchId = match.matchId,
                timeMs = match.timeMs,
            )
        // Only the success branch is handled here, so no state change or event follows from any
        // other outcome.
        viewModel.saveFavoriteMatchesInfoInteractor
            .toggleFavoriteMatch(favoriteMatchData = data)
            .onSuccessSuspend {
                intent.reduce { viewModel.screenStateReducer.addFavorite(state, match.matchId) }
                // The event is emitted after the reduce step, and its payload is the same object
                // sent to the interactor.
                viewModel.eventMediator.emit(
                    DomainEvent(type = "match_added_to_favorite", payload = data),
                )
            }
    }
}
