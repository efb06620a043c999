/*
 * Failure callback for loading posts. It takes the Throwable and commits it to state through
 * LoadPostsErrorReducer, so the error ends up in ProfilePostsState rather than being posted as a
 * side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelLoadPostsClosure1x3(
    private val intentSyntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
    private val model: ProfilePostsViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intentSyntax.reduce(LoadPostsErrorReducer(model, e))
    }
}
