/*
 * Once a User is delivered, copies that user's id and roles into the screen state and leaves every
 * other field as it was.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostsFeedViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        // The copy starts from the state current at delivery time, so fields changed while the
        // user was loading are not reverted.
        intent.reduce {
            state.copy(
                authUserId = user.id,
                currentUserRoles = user.userRoles
            )
        }
    }
}
