/*
 * Removes a match from favorites locally, then announces the removal through the mediator.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.removeFromFavorites(
    context: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
    match: MatchTeaserUIModel
) {
    // The local state changes first, so the feed is already updated before the event is emitted.
    context.reduce {
        stateReducer.removeFavorite(state, match.matchId)
    }
    // The payload is a bare matchId String, which matches the String cast in
    // FavoriteRemovedCollector.
    mediator.emit(
        event = DomainEvent(
            payload = match.matchId,
            tag = "match_removed_from_favorite"
        )
    )
}
