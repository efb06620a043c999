/*
 * Copies the given user's roles into currentUserRoles of the current screen state, leaving every
 * other field as it was.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // Only userRoles is taken from User; nothing else about the user is stored in the state.
        intent.reduce {
            this.state.copy(currentUserRoles = user.userRoles)
        }
    }
}
