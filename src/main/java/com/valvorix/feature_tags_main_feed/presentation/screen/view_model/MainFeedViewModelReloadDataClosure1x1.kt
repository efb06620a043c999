/*
 * Callback used during a data reload. Each list of favorite matches it receives is written into
 * the main feed state through the view model's stateReducer, using the captured Orbit context.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelReloadDataClosure1x1(
    private val context: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
    private val viewModel: MainFeedViewModel,
) : suspend (List<FavoriteMatchData>) -> Unit {

    override suspend fun invoke(info: List<FavoriteMatchData>) {
        // An empty list goes to withFavoriteMatches like any other list. What happens to the
        // earlier favorites depends on that reducer.
        context.reduce { viewModel.stateReducer.withFavoriteMatches(state, info) }
    }
}
