/*
 * Maps an admin menu choice on a post to a view-model call. It runs as an Orbit intent block that
 * receives the SimpleSyntax but does not use it. Adding and subtracting likes share one reaction
 * call and differ only in the VoteResult passed. Each of the two ban types has its own call, and
 * every call gets the id converted by identity().
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ClubFeedMainViewModelOnAdminPostMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: ClubFeedMainViewModel
) : suspend (SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>) {
        // Any other AdminActionType falls to the else branch and does nothing, so a new type has
        // no effect until it gets a branch here.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.invokeOnAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.invokeOnAddReactionsToContentClick(adminActionModel.id.identity(), VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> viewModel.invokeTemporaryBanClick(adminActionModel.id.identity())
            AdminActionType.PERMANENTLY_BAN -> viewModel.invokePermanentBanClick(adminActionModel.id.identity())
            else -> Unit
        }
    }
}
