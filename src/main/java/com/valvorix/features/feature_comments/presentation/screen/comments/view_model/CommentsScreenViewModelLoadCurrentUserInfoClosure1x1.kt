/*
 * Receives the loaded current user and copies only that user's roles into screen state. Nothing
 * else from the User is kept.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentsScreenViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // copy keeps every other field of the state unchanged. currentUserRoles is replaced
        // outright, not merged with any roles already held.
        intent.reduce { state.copy(currentUserRoles = user.userRoles) }
    }
}
