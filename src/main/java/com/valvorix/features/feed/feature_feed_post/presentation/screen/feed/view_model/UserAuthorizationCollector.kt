/*
 * Refreshes the user's roles in the posts screen state whenever the authorization flow emits,
 * fetching user info through the view model's interactor and reducing the returned roles into the
 * state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reloads the user's roles on every authorization change; falls back to a plain user on error.
 */
internal class UserAuthorizationCollector(
    private val viewModel: PostsFeedViewModel,
    private val scope: SimpleSyntax<PostsScreenState, *>,
) : FlowCollector<Boolean> {
    /**
     * The emitted Boolean is not read: true and false both trigger the same fetch.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.getCurrentUserInfoInteractor
            .fetchStats()
            .onSuccessSuspend {
                // The reduce block reads state itself, so the roles go into the latest state, not
                // a snapshot taken before the fetch.
                scope.reduce { this@UserAuthorizationCollector.viewModel.stateReducer.updateUserRoles(state, it.userRoles) }
            }
            .onErrorSuspend {
                scope.reduce {
                    this@UserAuthorizationCollector.viewModel.stateReducer.updateUserRoles(state, setOf(UserRole.USER))
                }
            }
    }
}
