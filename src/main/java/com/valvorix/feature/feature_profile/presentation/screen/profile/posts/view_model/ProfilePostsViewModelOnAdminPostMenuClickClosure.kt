/*
 * Routes an admin menu choice on a post to the matching view model action, chosen by the type of
 * the captured AdminActionModel. ADD_LIKES and SUBTRACT_LIKES call vote with VOTE_UP or VOTE_DOWN.
 * The two ban types call temporaryBan or permanentlyBan, and in each case the id is passed through
 * identity() first.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfilePostsViewModelOnAdminPostMenuClickClosure(
    private val adminActionModel: AdminActionModel,
    private val model: ProfilePostsViewModel
) : suspend (SimpleSyntax<ProfilePostsState, ProfilePostsEffect>) -> Unit {
    override suspend fun invoke(intentSyntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>) {
        // Each branch calls the view model directly rather than reducing here, so any state change
        // or effect comes from vote, temporaryBan or permanentlyBan.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> model.vote(
                adminActionModel.id.identity(),
                VoteResult.VOTE_UP
            )

            AdminActionType.SUBTRACT_LIKES -> model.vote(
                adminActionModel.id.identity(),
                VoteResult.VOTE_DOWN
            )

            AdminActionType.TEMPORARY_BAN -> model.temporaryBan(adminActionModel.id.identity())
            AdminActionType.PERMANENTLY_BAN -> model.permanentlyBan(adminActionModel.id.identity())
            else -> Unit
        }
    }
}
