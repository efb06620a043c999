/*
 * Carries a load failure into an Orbit state reduction. When reduce invokes it, the view model's
 * reducer folds the Throwable into the current posts state through loadError.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadPostsErrorReducer(
    private val model: ProfilePostsViewModel,
    private val error: Throwable
) : (
    SimpleContext<ProfilePostsState>
) -> ProfilePostsState {
    override fun invoke(scope: SimpleContext<ProfilePostsState>): ProfilePostsState {
        return this.reduceLoadError(scope)
    }

    /**
     * The Throwable is passed through unchanged, and how it maps to state is decided by loadError.
     */
    fun reduceLoadError(scope: SimpleContext<ProfilePostsState>) =
        model.reducer.loadError(
            state = scope.state,
            error = error
        )
}
