/*
 * Toggles a match's favorite flag through the interactor and, only when that call succeeds,
 * updates the screen state and broadcasts a domain event. It runs as the body of an Orbit intent,
 * so state changes go through reduce on the supplied SimpleSyntax scope.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelAddToFavoritesClosure2(
    private val match: MatchTeaserUIModel,
    private val viewModel: TagTeamMatchesViewModel
) : suspend (SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>) -> Unit {
    /**
     * The interactor call comes first; if it fails, onSuccessSuspend skips the block, so the state
     * stays unchanged and no event is emitted.
     */
    override suspend fun invoke(intentScope: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>) {
        // The same FavoriteMatchData instance is sent to the interactor and used as the event
        // payload, so both always carry the same id and time.
        val data = FavoriteMatchData(
            matchId = match.matchId,
            timeMs = match.timeMs
        )
        viewModel.saveFavoriteMatchesInfoInteractor.toggleFavoriteMatch(
            favoriteMatchData = data
        ).onSuccessSuspend {
            // Mark the match as favorite in the state, then notify other screens
            intentScope.reduce { viewModel.screenStateReducer.addFavoriteMatch(state, match.matchId) }
            viewModel.eventMediator.emit(
                event = DomainEvent(
                    type = "match_added_to_favorite",
                    payload = data
                )
            )
        }
    }
}
