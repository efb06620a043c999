/*
 * Runs once a favorite removal completes with Unit. It first updates the screen state, then
 * announces the removal as a domain event through the view model's event mediator.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelRemoveFromFavoritesClosure2x1(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>,
    private val viewModel: TagTournamentMatchesViewModel,
    private val match: MatchTeaserUIModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        intent.run {
            // State is reduced before emit is called, so the match is already gone from the screen
            // state when the event goes out.
            reduce { viewModel.stateReducer.removeFavorite(state, match.matchId) }
            // The payload is match.matchId itself. The removed-favorite collector in this package
            // reads a DomainEvent payload back as String.
            viewModel.eventMediator.emit(
                DomainEvent(
                    name = "match_removed_from_favorite",
                    payload = match.matchId
                )
            )
        }
    }
}
