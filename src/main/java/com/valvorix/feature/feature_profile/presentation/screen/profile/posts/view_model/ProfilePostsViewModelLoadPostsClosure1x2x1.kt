/*
 * Reducer for the first page's success path. It captures the posts, an optional offset and the
 * UserPostList, then forwards them to the shared withPosts.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserPostList
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer: writes the first page of posts onto state via the shared
 * `ProfilePostsViewModel.reducer.withPosts`.
 */
internal class ProfilePostsViewModelLoadPostsClosure1x2x1(
    private val model: ProfilePostsViewModel,
    private val posts: List<FeedItem>,
    private val offset: Int?,
    private val data: UserPostList,
) : (SimpleContext<ProfilePostsState>) -> ProfilePostsState {
    /**
     * posts is used as given rather than data.posts, and a null offset is passed on unchanged.
     */
    override fun invoke(scope: SimpleContext<ProfilePostsState>): ProfilePostsState {
        return model.reducer.withPosts(
            state = scope.state,
            posts = posts,
            offset = offset,
            pageInfo = data.pageInfo,
        )
    }
}
