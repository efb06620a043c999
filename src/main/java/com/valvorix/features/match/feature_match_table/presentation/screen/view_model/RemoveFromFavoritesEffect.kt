/*
 * Removes a match from favorites on the match table screen. It first reduces the screen state with
 * the closure built from this view model and the match. It then emits a
 * "match_removed_from_favorite" DomainEvent whose payload is the match id.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.removeFromFavoritesEffect(
    intent: SimpleSyntax<MatchTableScreenState, Any>,
    match: MatchTeaserUIModel,
) {
    intent.reduce(MatchTableViewModelRemoveFromFavoritesClosure2x1x1(this, match))
    // Emission happens only after reduce has returned.
    eventMediator.emit(DomainEvent("match_removed_from_favorite", match.matchId))
}
