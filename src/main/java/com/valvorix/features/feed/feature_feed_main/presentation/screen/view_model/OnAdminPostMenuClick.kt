/*
 * Routes an admin menu action on a post to the matching view model handler. The action's id goes
 * through identity() before it is passed on. Adding or subtracting likes becomes a vote reaction,
 * and the two ban types go to separate ban handlers.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

fun MainFeedSportsViewModel.onAdminPostMenuClick(
    context: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
    adminActionModel: AdminActionModel
) {
    // Action types other than the four handled here fall through to an empty branch and do
    // nothing.
    when (adminActionModel.type) {
        // ADD_LIKES and SUBTRACT_LIKES use the same handler and differ only in reaction type,
        // VOTE_UP or VOTE_DOWN.
        AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(
            id = adminActionModel.id.identity(),
            reactionType = VoteResult.VOTE_UP
        )

        AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(
            id = adminActionModel.id.identity(),
            reactionType = VoteResult.VOTE_DOWN
        )

        // Ban handlers receive just the converted id; temporary and permanent bans are separate
        // calls.
        AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(adminActionModel.id.identity())
        AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(adminActionModel.id.identity())
        else -> {}
    }
}
