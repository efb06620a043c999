/*
 * Runs after a remove-from-favourites call succeeds. It first drops the match from screen state
 * through the view model's state reducer. It then broadcasts the removal on the event mediator,
 * keyed by the match id.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LiveMatchesViewModelRemoveFromFavoritesClosure2x1(
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
    private val match: MatchShortTeaserUIModel
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        context.reduce { model.stateReducer.removeFavoriteMatch(state, match.matchId) }
        // Emitting after the reduce means this screen's state is already updated when listeners of
        // the match_removed_from_favorite event act on the same match id.
        model.eventMediator.emit(DomainEvent("match_removed_from_favorite", match.matchId))
    }
}
