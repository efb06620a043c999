/*
 * Callback that takes a list of bookmaker widget ads and folds it into the feed screen state
 * through an Orbit reduce block.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedSportsViewModelLoadBookmakerWidgetAdClosure1x1(
    private val syntax: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
    private val viewModel: MainFeedSportsViewModel,
) : suspend (List<AdBookmakerWidgetModel>) -> Unit {
    override suspend fun invoke(widgets: List<AdBookmakerWidgetModel>) {
        // Inside reduce, state is the container's current state; applyAdsWidget builds a new state
        // from it and the whole widget list, and that result replaces the current state.
        syntax.reduce {
            viewModel.mainFeedStateReducer.applyAdsWidget(
                screenState = state,
                widget = widgets,
            )
        }
    }
}
