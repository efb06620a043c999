/*
 * Failure callback for deleting a post. It implements suspend (Throwable) -> Unit, so an instance
 * can stand in for an error lambda inside an Orbit intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts the failure effect when deleting a post fails; the error itself is ignored.
 */
internal class ProfilePostsViewModelDeletePostClosure1x2(
    private val intentScope: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // Only a side effect is posted. With no reduce call, the state, including the post list,
        // stays exactly as it was.
        intentScope.postSideEffect(ProfilePostsEffect.BanFailedEffect)
    }
}
