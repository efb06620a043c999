/*
 * Runs after a match has been removed from favorites. It first reduces the screen state through
 * removeMatchFromFavorites using the match's ID, then emits a domain event carrying that ID, so
 * the state is updated before the event goes out.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelRemoveFromFavoritesClosure2x1(
    private val syntax: SimpleSyntax<ClubMatchesScreenState, Any>,
    private val viewModel: ClubMatchesViewModel,
    private val match: MatchTeaserUIModel,
) : suspend (Unit) -> Unit {

    /**
     * The Unit argument carries nothing, so all the data comes from the constructor and each
     * instance is tied to one match.
     */
    override suspend fun invoke(unit: Unit) {
        syntax.reduce {
            viewModel.matchesStateReducer.removeMatchFromFavorites(state, match.matchId)
        }
        // Only the match ID travels as the event data; the rest of the teaser model is not sent.
        viewModel.eventMediator.emit(
            DomainEvent(
                type = "match_removed_from_favorite",
                data = match.matchId,
            ),
        )
    }
}
