/*
 * Intent body for an admin menu action on a post. It branches on the action type: adding likes
 * becomes an up vote, subtracting likes becomes a down vote, and the two ban types become a
 * temporary or a permanent ban, each aimed at the action's target id. Any other action type falls
 * into the empty branch and does nothing.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedViewModelOnAdminPostMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: MainFeedViewModel,
) : suspend (SimpleSyntax<MainFeedState, Any>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<MainFeedState, Any>) {
        when (adminActionModel.type) {
            // Each branch passes targetId through requireValue and then casts the result to
            // String. A value of any other type makes the cast throw ClassCastException.
            AdminActionType.ADD_LIKES -> viewModel.onVote(adminActionModel.targetId.requireValue() as String, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.onVote(adminActionModel.targetId.requireValue() as String, VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> viewModel.temporaryBan(adminActionModel.targetId.requireValue() as String)
            AdminActionType.PERMANENTLY_BAN -> viewModel.permanentBan(adminActionModel.targetId.requireValue() as String)
            else -> {}
        }
    }
}
