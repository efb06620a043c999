/*
 * Routes an admin menu choice made on the post itself to PostViewModel. Vote changes target
 * viewModel.postId, while bans target the author id read from the screen state at the moment the
 * closure runs.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelOnAdminPostMenuClickClosure(private val adminActionModel: AdminActionModel, private val viewModel: PostViewModel) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {

    override suspend fun invoke(context: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        // Only the four listed types act. ADD_LIKES maps to VOTE_UP and SUBTRACT_LIKES to
        // VOTE_DOWN, and every other type does nothing.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToPostClick(viewModel.postId, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToPostClick(viewModel.postId, VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClick(context.state.authorId)
            AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClick(context.state.authorId)
            else -> Unit
        }
    }
}
