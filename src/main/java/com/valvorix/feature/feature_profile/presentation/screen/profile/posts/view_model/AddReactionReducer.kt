/*
 * Turns a captured VoteData into an Orbit state reduction for the profile posts screen. It is
 * handed to reduce, which calls it with the current state context.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AddReactionReducer(
    private val model: ProfilePostsViewModel,
    private val data: VoteData
) : (
    SimpleContext<ProfilePostsState>
) -> ProfilePostsState {
    override fun invoke(scope: SimpleContext<ProfilePostsState>): ProfilePostsState {
        return this.reduceAddReaction(scope)
    }

    /**
     * The new state is whatever model.reducer.addReaction returns for the state current at call
     * time and the captured vote.
     */
    fun reduceAddReaction(scope: SimpleContext<ProfilePostsState>) =
        model.reducer.addReaction(
            state = scope.state,
            data = data
        )
}
