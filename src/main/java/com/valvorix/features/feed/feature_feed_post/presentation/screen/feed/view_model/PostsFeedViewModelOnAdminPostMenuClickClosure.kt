/*
 * Maps an admin menu choice for a post to the matching view model action, chosen by the action's
 * type and passed the identity of the action's id.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostsFeedViewModelOnAdminPostMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: PostsFeedViewModel,
) : suspend (SimpleSyntax<PostsScreenState, ScreenEffect>) -> Unit {
    override suspend operator fun invoke(scope: SimpleSyntax<PostsScreenState, ScreenEffect>) {
        // Only the four listed types do anything; any other type falls to else and does nothing,
        // so a new AdminActionType needs its own branch here.
        when (adminActionModel.type) {
            // Adding and subtracting likes share one handler and differ only in the VoteResult:
            // VOTE_UP for ADD_LIKES and VOTE_DOWN for SUBTRACT_LIKES.
            AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
            // The two ban kinds differ only in which view model method is called; both get the
            // same identity value.
            AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClick(adminActionModel.id.identity())
            AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClick(adminActionModel.id.identity())
            else -> Unit
        }
    }
}
