/*
 * Turns an admin menu choice into the matching view model call. Adding and subtracting likes both
 * go to the reaction call with opposite vote results, and each ban type goes to its own handler.
 * The action id passes through identity() before every call. The intent parameter exists only to
 * fit the Orbit block type and is never read.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BlogViewModelOnAdminPostMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val model: BlogViewModel,
) : suspend (SimpleSyntax<BlogState, BlogStateAction>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<BlogState, BlogStateAction>) {
        // Any action type not listed falls to the else branch and does nothing, so a new admin
        // action needs its own branch to have an effect.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> model.onAddReactionsToContentClick(
                id = adminActionModel.id.identity(),
                reactionType = VoteResult.VOTE_UP
            )

            // This is the same call as ADD_LIKES, with VOTE_DOWN in place of VOTE_UP.
            AdminActionType.SUBTRACT_LIKES -> model.onAddReactionsToContentClick(
                id = adminActionModel.id.identity(),
                reactionType = VoteResult.VOTE_DOWN
            )

            AdminActionType.TEMPORARY_BAN -> model.onTemporaryBanClick(
                id = adminActionModel.id.identity()
            )

            AdminActionType.PERMANENTLY_BAN -> model.onPermanentBanClick(
                id = adminActionModel.id.identity()
            )

            else -> Unit
        }
    }
}
