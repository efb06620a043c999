/*
 * Toggles a match's favourite flag and, on success, updates the feed state and publishes an event.
 * Inside an Orbit intent, it builds FavoriteMatchData from the captured teaser, passes it to the
 * favourites interactor, and only in the success block marks the match as added before emitting
 * the event.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelAddToFavoritesClosure2(
    private val match: MatchTeaserUIModel,
    private val viewModel: MainFeedViewModel,
) : suspend (SimpleSyntax<MainFeedState, *>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<MainFeedState, *>) {
        with(viewModel) {
            // The same data object goes to the interactor and into the event, so both carry an
            // identical match id and kickoff time.
            val data = FavoriteMatchData(
                matchId = match.matchId,
                kickoffTimeMillis = match.timeMs,
            )
            favoritesInteractor.toggleFavoriteMatch(favoriteMatchData = data).onSuccessSuspend {
                intent.reduce { with(contentReducers) { state.reduceFavoriteAdded(match.matchId) } }
                // This runs after the reduce, so observers of the event see a state that already
                // shows the match as added.
                eventMediator.emit(DomainEvent("match_added_to_favorite", data))
            }
        }
    }
}
