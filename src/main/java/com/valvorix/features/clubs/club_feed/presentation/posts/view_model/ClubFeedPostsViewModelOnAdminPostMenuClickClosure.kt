/*
 * Runs as an Orbit intent body that routes one admin menu action to the matching view model call.
 * Like additions and subtractions become reaction votes, and the two ban types go to separate ban
 * calls. Each call is keyed by the identity of the action's targetId.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ClubFeedPostsViewModelOnAdminPostMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: ClubFeedPostsViewModel,
) : suspend (SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>) -> Unit {
    override suspend operator fun invoke(
        intent: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
    ) {
        // Any other action type falls into the else branch and does nothing. The intent parameter
        // is never used, so nothing is reduced here.
        when (adminActionModel.type) {
            // ADD_LIKES and SUBTRACT_LIKES share one call and differ only in the VoteResult
            // passed.
            AdminActionType.ADD_LIKES ->
                viewModel.callOnAddReactionsToContentClick(
                    adminActionModel.targetId.identity(),
                    VoteResult.VOTE_UP,
                )

            AdminActionType.SUBTRACT_LIKES ->
                viewModel.callOnAddReactionsToContentClick(
                    adminActionModel.targetId.identity(),
                    VoteResult.VOTE_DOWN,
                )

            AdminActionType.TEMPORARY_BAN -> viewModel.callOnTemporaryBanClick(adminActionModel.targetId.identity())

            AdminActionType.PERMANENTLY_BAN -> viewModel.callOnPermanentBanClick(adminActionModel.targetId.identity())

            else -> Unit
        }
    }
}
