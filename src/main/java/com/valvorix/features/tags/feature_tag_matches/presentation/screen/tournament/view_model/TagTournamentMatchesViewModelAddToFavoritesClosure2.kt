/*
 * Toggles the favourite status of one match teaser on the tournament matches screen. It builds
 * FavoriteMatchData from the teaser's match id and time, then passes it to the view model's toggle
 * use case. Only inside that call's success callback does it update the screen state through the
 * content mapper and emit a domain event carrying the same data through the events delegate.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelAddToFavoritesClosure2(
    private val match: MatchTeaserUIModel,
    private val viewModel: TagTournamentMatchesViewModel
) : suspend (SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesScreenSideEffect>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesScreenSideEffect>) {
        // The same data object is sent to the use case and put into the event, so listeners see
        // exactly the id and timestamp that were toggled.
        val data = FavoriteMatchData(
            matchId = match.matchId,
            timestamp = match.timeMs
        )
        viewModel.toggleFavoriteMatchUseCase.toggleFavoriteMatch(data).onSuccessSuspend {
            intent.reduce {
                viewModel.contentMapper.setFavoriteMatchState(
                    state = state,
                    matchId = match.matchId
                )
            }
            // This is emitted after the reduce has finished, so listeners hear of the change once
            // the screen state already shows it.
            viewModel.eventsDelegate.emit(
                DomainEvent(
                    "match_added_to_favorite",
                    data
                )
            )
        }
    }
}
