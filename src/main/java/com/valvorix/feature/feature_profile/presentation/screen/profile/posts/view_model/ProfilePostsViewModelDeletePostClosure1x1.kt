/*
 * Runs after a post is deleted successfully. Inside the intent's Orbit scope, it replaces the
 * state with the result of the view model's reducer, which removes the post whose id was captured
 * when this object was built.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Removes the post with [id] from state once the deletion succeeded.
 * Delegates to `ProfilePostsViewModel.reducer.removePost`.
 */
internal class ProfilePostsViewModelDeletePostClosure1x1(
    private val intentScope: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
    private val model: ProfilePostsViewModel,
    private val id: String,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // reduce applies the block to the state as it is when deletion finishes, not as it was
        // when the delete began.
        intentScope.reduce { model.reducer.removePost(state, id) }
    }
}
