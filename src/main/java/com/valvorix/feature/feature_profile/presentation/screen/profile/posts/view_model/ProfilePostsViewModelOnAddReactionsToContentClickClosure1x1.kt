/*
 * Success callback for adding a reaction. The VoteData it receives is wrapped in
 * AddReactionReducer and passed to reduce, so that vote data is what updates the posts state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelOnAddReactionsToContentClickClosure1x1(
    private val intentSyntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
    private val model: ProfilePostsViewModel
) : suspend (VoteData) -> Unit {
    override suspend fun invoke(vote: VoteData) {
        // The reduction goes through the intent syntax captured at construction, so it applies to
        // the state of that same intent.
        intentSyntax.reduce(AddReactionReducer(model, vote))
    }
}
