/*
 * Failure callback for adding a reaction. It does not inspect the Throwable, only posts
 * BanFailedEffect for the screen to handle once, and leaves the posts state unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfilePostsViewModelOnAddReactionsToContentClickClosure1x2(
    private val intentSyntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intentSyntax.postSideEffect(ProfilePostsEffect.BanFailedEffect)
    }
}
