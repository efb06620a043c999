/*
 * Adds one match to favorites as an Orbit intent body. It builds FavoriteMatchData from the
 * teaser's id and time and asks the view model's toggler to toggle it. Inside the onSuccessSuspend
 * block, it first reduces state to mark the match as a favorite, then emits a
 * match_added_to_favorite domain event that carries the same data.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelAddToFavoritesClosure2(
    private val match: MatchTeaserUIModel,
    private val viewModel: ClubMatchesViewModel,
) : suspend (SimpleSyntax<ClubMatchesScreenState, Any>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<ClubMatchesScreenState, Any>) {
        val data = FavoriteMatchData(matchId = match.matchId, timeMs = match.timeMs)
        viewModel.favoriteMatchToggler.toggleFavoriteMatch(data).onSuccessSuspend {
            // The reduce comes before the emit, so the screen state already holds the favorite
            // when the event goes out.
            intent.reduce { viewModel.reducer.addFavorite(state, match.matchId) }
            viewModel.eventMediator.emit(
                DomainEvent(
                    domainLabel = "match_added_to_favorite",
                    payload = data,
                )
            )
        }
    }
}
