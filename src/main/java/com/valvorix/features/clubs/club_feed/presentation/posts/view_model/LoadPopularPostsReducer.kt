/*
 * Synchronous Orbit reducer that carries one loaded page's results and applies them to the current
 * screen state through stateReducer.applyPopularPosts.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * When built by ClubFeedPostsViewModelLoadPopularPostsClosure1x1, posts and offset are the
 * ad-merged list and offset; data is read only for hasMore.
 */
internal class LoadPopularPostsReducer(
    private val viewModel: ClubFeedPostsViewModel,
    private val data: PostsData,
    private val posts: List<FeedItem>,
    private val offset: Int?,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {
    override fun invoke(
        subIntent: SimpleContext<ClubFeedPostsScreenState>,
    ): ClubFeedPostsScreenState =
        this.viewModel.stateReducer.applyPopularPosts(
            subIntent.state,
            data.hasMore,
            posts,
            offset,
        )
}
