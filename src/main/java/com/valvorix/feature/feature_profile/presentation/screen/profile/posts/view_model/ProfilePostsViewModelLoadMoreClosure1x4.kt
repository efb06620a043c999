/*
 * Failure callback for fetching the next page. It records the error in state through the view
 * model's reducer instead of emitting a one-off effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * A failed pagination call: hands [error] to the shared
 * `ProfilePostsViewModel.reducer.showLoadMoreError`.
 */
internal class ProfilePostsViewModelLoadMoreClosure1x4(
    private val intentScope: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
    private val model: ProfilePostsViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // This applies to the state current when the failure arrives, so pages loaded earlier are
        // still part of that state.
        intentScope.reduce { model.reducer.showLoadMoreError(state, error) }
    }
}
