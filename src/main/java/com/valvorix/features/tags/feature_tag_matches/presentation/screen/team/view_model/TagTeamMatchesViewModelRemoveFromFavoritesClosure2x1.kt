/*
 * Runs with a Unit argument it ignores, using the captured intent, view model and match teaser;
 * both the state reduction and the event emission are keyed on the teaser's matchId.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Drops the match from the favorites in the state, then notifies other screens.
internal class TagTeamMatchesViewModelRemoveFromFavoritesClosure2x1(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
    private val match: MatchTeaserUIModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // reduce suspends until the new state is applied, so this screen already shows the match
        // as non-favorite before the event below is emitted.
        intent.reduce { model.screenStateReducer.removeFavoriteMatch(state, match.matchId) }

        // The event carries the match id as its payload under a fixed name key.
        model.eventMediator.emit(
            DomainEvent(
                "match_removed_from_favorite",
                match.matchId,
            ),
        )
    }
}
