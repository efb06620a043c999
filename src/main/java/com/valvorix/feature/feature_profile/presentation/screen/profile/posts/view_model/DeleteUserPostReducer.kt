/*
 * Wraps a post id into an Orbit state reduction that applies the view model reducer's
 * deleteUserPost to the current posts state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DeleteUserPostReducer(
    private val model: ProfilePostsViewModel,
    private val id: String,
) : (
    SimpleContext<ProfilePostsState>
) -> ProfilePostsState {
    override fun invoke(scope: SimpleContext<ProfilePostsState>): ProfilePostsState {
        return this.reduceDeleteUserPost(scope)
    }

    /**
     * scope.state is read when Orbit runs the reduction, not when the object is built, so the
     * deletion applies to the latest state.
     */
    fun reduceDeleteUserPost(scope: SimpleContext<ProfilePostsState>) =
        model.reducer.deleteUserPost(
            state = scope.state,
            postId = id
        )
}
