/*
 * Success callback for loading the current user. It puts the received User into screen state
 * through the stored intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (User) -> Unit {

    /**
     * The state is updated by WithCurrentUserReducer, which copies only the user's id into userId
     * and leaves every other field as it was.
     */
    override suspend fun invoke(user: User) {
        intent.reduce(WithCurrentUserReducer(user))
    }
}
