/*
 * Moves the screen into its load-more error state by passing the throwable to the view model's
 * state reducer within an Orbit reduce step.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<UserDiscussionsState, Nothing>.onLoadMoreError(
    viewModel: ProfileNotificationsViewModel,
    e: Throwable,
) {
    reduce {
        with(viewModel.stateReducer) {
            toLoadMoreError(e)
        }
    }
}
