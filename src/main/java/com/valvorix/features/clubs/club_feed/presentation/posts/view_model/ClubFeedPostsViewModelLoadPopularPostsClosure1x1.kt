/*
 * Suspend callback that takes a loaded PostsData page and mixes ads into its posts through the
 * view model's ads manager. It then hands the merged list, the returned offset and the page's
 * hasMore flag to LoadPopularPostsReducer inside the captured intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelLoadPopularPostsClosure1x1(
    private val viewModel: ClubFeedPostsViewModel,
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
) : suspend (PostsData) -> Unit {
    override suspend operator fun invoke(data: PostsData) {
        // The ad position comes from the intent's current state, not from the page data.
        val curPos = intent.state.adPosition
        // Ads are inserted into the loaded posts starting from the current ad position
        val (posts, offset) = viewModel.adsManager.insertAds(
            curPos,
            data.posts,
            request = AdManagerRequestModel(
                sectionType = AdPageType.POST,
            ),
        )
        // The offset is passed on as returned, null included, so the reducer decides what a
        // missing offset does to state.
        intent.reduce(LoadPopularPostsReducer(viewModel, data, posts, offset))
    }
}
