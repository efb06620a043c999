/*
 * Intent body for the favorite toggle on a match teaser. It checks whether the match id is in the
 * current state's favorite ids: if it is, the match is removed from favorites, otherwise it is
 * added, so repeated taps alternate between the two.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedViewModelOnFavoriteClickClosure(
    private val match: MatchTeaserUIModel,
    private val viewModel: MainFeedViewModel,
) : suspend (SimpleSyntax<MainFeedState, Any>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<MainFeedState, Any>) {
        if (intent.state.favoriteIds.contains(match.matchId)) {
            viewModel.removeFavorite(match)
        } else {
            viewModel.addFavorite(match)
        }
    }
}
