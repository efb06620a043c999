/*
 * Refetches user stats on each authorization emission and updates the posts state. On success the
 * result goes to ProfilePostsViewModelSubscribeToUserAuthorizationsClosure1x1x1; on failure a
 * reducer built from ProfilePostsViewModelSubscribeToUserAuthorizationsClosure1x1x2x1 is applied.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserAuthorizationCollector(
    private val viewModel: ProfilePostsViewModel,
    private val intent: SimpleSyntax<ProfilePostsState, *>,
) : FlowCollector<Boolean> {
    /**
     * The Boolean is never read, so both true and false trigger a fetch.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.userStatsFetcher.fetchStats()
            .onSuccessSuspend(ProfilePostsViewModelSubscribeToUserAuthorizationsClosure1x1x1(intent, viewModel))
            .onErrorSuspend {
                // The error payload is unused; the reducer receives only the view model.
                intent.reduce(ProfilePostsViewModelSubscribeToUserAuthorizationsClosure1x1x2x1(viewModel))
            }
    }
}
