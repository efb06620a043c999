/*
 * Handles a loaded feed page by mixing ads into its items and storing the result. The offset saved
 * in state is passed to the ads manager. The items and new offset it returns are then reduced into
 * state together with the page's hasMore flag.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedMainViewModelLoadMainFeedClosure1x1(
    private val viewModel: ClubFeedMainViewModel,
    private val context: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
) : suspend (FeedData) -> Unit {

    override suspend fun invoke(feedData: FeedData) {
        // Mixes ad blocks into the loaded items and returns the new ads offset
        val updatedAdManager = viewModel.adsManager.updateAds(
            currentIndex = context.state.currentAdsOffset,
            newFeedBlocks = feedData.feedItems,
            requestModel = AdManagerRequestModel(),
        )
        // The pair's first element holds the items with ads; the second is the offset to keep for
        // the next page.
        val feedItems = updatedAdManager.first
        val offset = updatedAdManager.second
        context.reduce {
            // hasMore becomes isLoadMoreEnable, so a page with hasMore false turns further
            // load-more off.
            viewModel.stateReducer.feedLoaded(
                state = state,
                isLoadMoreEnable = feedData.hasMore,
                feedItems = feedItems,
                offset = offset,
            )
        }
    }
}
