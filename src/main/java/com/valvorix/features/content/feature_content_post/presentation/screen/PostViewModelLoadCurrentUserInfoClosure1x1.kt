/*
 * Suspend callback that copies a received user's roles into screen state by reducing with
 * SetCurrentUserReducer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : suspend (User) -> Unit {
    /**
     * Only the roles reach state, because the reducer drops the other User fields.
     */
    override suspend fun invoke(user: User) {
        intent.reduce(SetCurrentUserReducer(user))
    }
}
