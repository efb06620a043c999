/*
 * Success callback for fetching the next page. It takes the offset that the state says comes next
 * and has the ads repository mix profile-section ads into the fetched posts from that position.
 * Then it reduces the mixed items, the returned offset and the page info into state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.user.UserPostList
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Next page loaded: inserts ads into the page, then appends the batch to
 * state via the shared `ProfilePostsViewModel.reducer.withPosts`.
 */
internal class ProfilePostsViewModelLoadMoreClosure1x3(
    private val model: ProfilePostsViewModel,
    private val intentScope: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
) : suspend (UserPostList) -> Unit {
    override suspend fun invoke(data: UserPostList) {
        val adsRepository = model.adsRepository
        // This is read before the suspending insertAds call, so the position matches the state
        // when the page arrived.
        val offset = intentScope.state.nextOffset()
        val posts = adsRepository.insertAds(
            pos = offset,
            data = data.posts,
            request = AdManagerRequestModel(sectionType = AdPageType.PROFILE),
        )
        // first is the mixed item list and second is the offset, matching withPosts' parameter
        // order.
        intentScope.reduce { model.reducer.withPosts(state, posts.first, posts.second, data.pageInfo) }
    }
}
