package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer: marks the start of the first load. Delegates to the shared
 * `ProfilePostsViewModel.reducer.startLoading`.
 */
internal class ProfilePostsViewModelLoadPostsClosure1x1(
    private val model: ProfilePostsViewModel,
) : (SimpleContext<ProfilePostsState>) -> ProfilePostsState {
    override fun invoke(scope: SimpleContext<ProfilePostsState>): ProfilePostsState {
        // A plain reducer that reads only scope.state, so the first load and loading more can
        // share one reducer while each starts its own loading state.
        return model.reducer.startLoading(scope.state)
    }
}
