/*
 * Adds one live match to favorites as the body of an Orbit intent. It builds a FavoriteMatchData
 * from the match's id and time and passes it to the view model's save interactor. Only when that
 * call succeeds does it update screen state through the view model's reducer and then emit a
 * domain event. All state lives in the view model, so this class keeps nothing between calls.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Saves the match as favorite, then marks it in state and publishes the event.
 */
internal class LiveMatchesViewModelAddToFavoritesClosure2(
    private val match: MatchShortTeaserUIModel,
    private val viewModel: LiveMatchesViewModel
) : suspend (SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>) {
        val favoriteMatchData = FavoriteMatchData(
            matchId = match.matchId,
            timeMs = match.timeMs
        )
        // If this call fails, the success block is skipped, so the screen state and event
        // listeners stay unchanged.
        viewModel.saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch(
            favoriteMatchData = favoriteMatchData
        ).onSuccessSuspend {
            syntax.reduce {
                // reduce replaces the Orbit state with whatever the reducer returns, built from
                // the state as it is at this moment.
                viewModel.stateReducer.addFavoriteMatch(
                    state = state,
                    matchId = match.matchId
                )
            }
            // The event is emitted after the reduce, so subscribers see it only once the state
            // holds the id. The payload is the same FavoriteMatchData object that was saved.
            viewModel.eventMediator.emit(
                DomainEvent(
                    type = "match_added_to_favorite",
                    payload = favoriteMatchData
                )
            )
        }
    }
}
