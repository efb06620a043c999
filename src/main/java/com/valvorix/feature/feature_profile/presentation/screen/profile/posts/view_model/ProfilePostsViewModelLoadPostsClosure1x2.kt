/*
 * Handles a loaded page of user posts. The posts first go through the ads repository, which mixes
 * in ads requested for the profile section. The result is then committed to state with a single
 * reduction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.user.UserPostList
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelLoadPostsClosure1x2(
    private val model: ProfilePostsViewModel,
    private val intentSyntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>
) : suspend (UserPostList) -> Unit {
    override suspend fun invoke(userPosts: UserPostList) {
        // state.page is read when this result arrives, so ad placement uses the page number held
        // in state at that moment as the index unit id.
        val resultPosts = model.adsRepository.insertAds(
            indexUnitId = intentSyntax.state.page,
            posts = userPosts.posts,
            adRequest = AdManagerRequestModel(sectionType = AdPageType.PROFILE)
        )
        // insertAds returns a pair, and both halves go to the reduction along with the original
        // UserPostList, so the new state can draw on the raw list as well as the ad-merged result.
        intentSyntax.reduce(
            ProfilePostsViewModelLoadPostsClosure1x2x1(
                model,
                resultPosts.first,
                resultPosts.second,
                userPosts
            )
        )
    }
}
