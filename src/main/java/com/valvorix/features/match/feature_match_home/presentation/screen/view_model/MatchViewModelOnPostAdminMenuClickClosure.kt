/*
 * Routes an admin menu action to one of the view model's dispatch methods. The action's type picks
 * the method, and the action's id is the target passed to it.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MatchViewModelOnPostAdminMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val viewModel: MatchViewModel
) : suspend (SimpleSyntax<MatchScreenState, MatchHomeEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>) {
        // A null id becomes an empty string, so each dispatch still receives a non-null value.
        val id = adminActionModel.id.orEmpty()
        // Adding and subtracting likes both go through the reaction dispatch and differ only in
        // VOTE_UP versus VOTE_DOWN. Each ban type has its own dispatch.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> viewModel.dispatchAddReactionsToContentClick(id, VoteResult.VOTE_UP)

            AdminActionType.SUBTRACT_LIKES -> viewModel.dispatchAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)

            AdminActionType.TEMPORARY_BAN -> viewModel.dispatchTemporaryBanClick(id)
            AdminActionType.PERMANENTLY_BAN -> viewModel.dispatchPermanentBanClick(id)
        }
    }

}
