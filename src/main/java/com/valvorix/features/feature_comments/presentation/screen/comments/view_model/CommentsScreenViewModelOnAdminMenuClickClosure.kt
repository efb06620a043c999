/*
 * Sends one admin menu choice to the matching view model action. The action's type selects the
 * branch, and its id, passed through identity(), names the target. Adding likes sends an up-vote
 * and subtracting likes sends a down-vote, both through onAddReactionsToContentClick. The two ban
 * types call the temporary or the permanent ban handler.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentsScreenViewModelOnAdminMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: CommentsScreenViewModel,
) : suspend (SimpleSyntax<CommentsScreenState, CommentsScreenEffect>) -> Unit {

    override suspend fun invoke(scope: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>) {
        // Types that are not listed fall to else and do nothing, so a new AdminActionType has no
        // effect until it gets a branch here.
        when (adminActionModel.type) {
            // The two like branches share one handler and differ only in the VoteResult they pass.
            AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToContentClick(
                adminActionModel.id.identity(),
                VoteResult.VOTE_UP,
            )

            AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToContentClick(
                adminActionModel.id.identity(),
                VoteResult.VOTE_DOWN,
            )

            AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClick(adminActionModel.id.identity())
            AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClick(adminActionModel.id.identity())
            else -> Unit
        }
    }
}
