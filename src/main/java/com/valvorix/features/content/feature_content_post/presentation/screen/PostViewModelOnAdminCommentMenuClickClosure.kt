/*
 * Routes an admin menu choice made on a comment to the matching PostViewModel action, using the
 * action's id for both votes and bans. Like and dislike changes go through
 * onAddReactionsToCommentsClick with VOTE_UP or VOTE_DOWN. The two ban types call the temporary or
 * the permanent ban handler.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelOnAdminCommentMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: PostViewModel
) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {
    override suspend fun invoke(context: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        // Any action type other than these four falls to the else branch and does nothing.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToCommentsClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToCommentsClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClick(adminActionModel.id.identity())
            AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClick(adminActionModel.id.identity())
            else -> Unit
        }
    }
}
