/*
 * Failure callback for deleting a user post. The Throwable is dropped, BanFailedEffect is posted
 * as a one-time side effect, and the posts state stays as it was.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfilePostsViewModelOnDeleteUserPostClickClosure1x2(
    private val intentSyntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intentSyntax.postSideEffect(
            ProfilePostsEffect.BanFailedEffect
        )
    }
}
