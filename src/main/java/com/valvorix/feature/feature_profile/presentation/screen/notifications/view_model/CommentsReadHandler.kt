/*
 * Marks a discussion thread's comments as read by running the view model's state reducer inside an
 * Orbit reduce step.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<UserDiscussionsState, Nothing>.onCommentsRead(
    viewModel: ProfileNotificationsViewModel,
    threadId: String,
    commentsCount: Int,
) {
    reduce {
        with(viewModel.stateReducer) {
            // The caller's threadId is passed as the reducer's topicId argument.
            state.commentsRead(topicId = threadId, commentsCount = commentsCount)
        }
    }
}
