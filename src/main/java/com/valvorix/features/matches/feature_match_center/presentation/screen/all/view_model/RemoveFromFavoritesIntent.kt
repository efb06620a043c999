/*
 * Removes a match teaser from favorites. It reduces the all-matches state with
 * AllMatchesViewModelRemoveFromFavoritesClosure2x1x1, then emits a match_removed_from_favorite
 * domain event on the view model's eventMediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Updates the screen state first, then notifies other screens about the removal.
internal suspend fun removeFromFavoritesIntent(
    context: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
    model: AllMatchesViewModel,
    match: MatchShortTeaserUIModel,
) {
    context.reduce(AllMatchesViewModelRemoveFromFavoritesClosure2x1x1(model, match))
    // The payload is the plain matchId string, the same String form that
    // MatchFavoriteRemovedReducer reads from its event payload.
    model.eventMediator.emit(DomainEvent("match_removed_from_favorite", match.matchId))
}
