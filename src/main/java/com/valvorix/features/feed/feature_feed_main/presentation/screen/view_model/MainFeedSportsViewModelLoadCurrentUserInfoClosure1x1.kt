/*
 * Copies the loaded user's id and roles into the feed screen state, leaving every other field of
 * the current state unchanged.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedSportsViewModelLoadCurrentUserInfoClosure1x1(
    private val syntax: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        syntax.reduce {
            // The copy is built from state inside reduce, so it starts from the state at the
            // moment of the update, not from when this callback was created.
            state.copy(
                authUserId = user.id,
                currentUserRoles = user.userRoles,
            )
        }
    }
}
