/*
 * Non-suspending reducer used when the next page starts loading. Given Orbit's SimpleContext, it
 * passes the current state to the view model's reducer and returns that reducer's result as the
 * new state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer: marks the start of loading the next page.
 * Delegates to `ProfilePostsViewModel.reducer.startLoadingMore`.
 */
internal class ProfilePostsViewModelLoadMoreClosure1x2(
    private val model: ProfilePostsViewModel,
) : (SimpleContext<ProfilePostsState>) -> ProfilePostsState {
    override fun invoke(scope: SimpleContext<ProfilePostsState>): ProfilePostsState {
        return model.reducer.startLoadingMore(scope.state)
    }
}
