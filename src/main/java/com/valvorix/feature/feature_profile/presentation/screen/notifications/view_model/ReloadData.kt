/*
 * Reloads the current user's discussions by setting a loading state, running the interactor once,
 * and then reducing the state with either the returned data or the error. Every state change goes
 * through the view model's state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<UserDiscussionsState, Nothing>.reloadData(
    viewModel: ProfileNotificationsViewModel,
    forceReload: Boolean,
) {
    // Skips starting a load while one is running unless forceReload is set. For example, if
    // isLoading is true and forceReload is false, the function returns without changing state.
    if (state.isLoading && !forceReload) return

    reduce {
        with(viewModel.stateReducer) {
            toLoading()
        }
    }
    viewModel
        .currentUserDiscussionsInteractor
        .execute()
        .onSuccessSuspend { data ->
            reduce {
                with(viewModel.stateReducer) {
                    state.withData(data = data)
                }
            }
        }.onErrorSuspend { error ->
            reduce {
                with(viewModel.stateReducer) {
                    state.withError(error)
                }
            }
        }
}
