/*
 * Builds a reducer that stores a saved Parcelable layout state into the main feed state. When
 * Orbit calls it with the current context, it returns what the view model's stateReducer builds
 * from the current state and the captured layout state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedViewModelOnSavePlayerRecommendationsContainerStateClosure1x1(
    private val viewModel: MainFeedViewModel,
    private val layoutState: Parcelable,
) : (SimpleContext<MainFeedState>) -> MainFeedState {

    override fun invoke(
        reduce: SimpleContext<MainFeedState>,
    ): MainFeedState {
        // The layout state is fixed when the instance is built, so each call applies that same
        // value.
        return viewModel.stateReducer.withLayoutState(reduce.state, layoutState)
    }
}
