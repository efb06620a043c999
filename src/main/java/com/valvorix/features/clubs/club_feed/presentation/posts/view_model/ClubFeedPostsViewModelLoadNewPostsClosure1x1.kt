/*
 * Suspending callback that takes a page of newly fetched posts, mixes ads into it and stores the
 * merged list in the screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelLoadNewPostsClosure1x1<SE : Any>(
    private val model: ClubFeedPostsViewModel,
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, SE>,
) : suspend (PostsData) -> Unit {

    override suspend fun invoke(data: PostsData) {
        // Starting from the ad position saved in state, insertAds returns the posts with ads and
        // an updated position, which replaces the saved one so the next page's call starts from
        // it.
        val (posts, adPosition) = model.adsManager.insertAds(
            adPosition = intent.state.adPosition,
            newPosts = data.posts,
            adManagerRequestParams = AdManagerRequestModel(sectionType = AdPageType.POST),
        )
        intent.reduce { model.stateReducer.addNewPosts(state, data.hasMore, posts, adPosition) }
    }
}
