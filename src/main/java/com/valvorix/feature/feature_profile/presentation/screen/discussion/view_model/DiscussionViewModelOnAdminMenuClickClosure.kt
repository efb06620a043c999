/*
 * Turns an admin menu choice into a view-model action when run as an Orbit intent body. The action
 * type picks the handler: adding and subtracting likes both go to onAddReactionsToContentClick,
 * with VOTE_UP or VOTE_DOWN, and each ban type goes to its own handler. Every handler gets the
 * action id passed through identity, and any other type does nothing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class DiscussionViewModelOnAdminMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: DiscussionViewModel,
) : suspend (SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) {
        // The intent argument is never used here, so any state change or side effect happens
        // inside the view-model handlers.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.onAddReactionsToContentClick(identity(adminActionModel.id), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> viewModel.onAddReactionsToContentClick(identity(adminActionModel.id), VoteResult.VOTE_DOWN)
            AdminActionType.TEMPORARY_BAN -> {
                viewModel.onTemporaryBanClick(identity(adminActionModel.id))
            }
            AdminActionType.PERMANENTLY_BAN -> {
                viewModel.onPermanentBanClick(identity(adminActionModel.id))
            }
            else -> Unit
        }
    }
}
