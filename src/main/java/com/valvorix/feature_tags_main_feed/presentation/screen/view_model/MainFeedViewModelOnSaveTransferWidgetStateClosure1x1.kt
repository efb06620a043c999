/*
 * Builds a reducer that stores a saved Parcelable widget state into the main feed state. When
 * invoked, it passes the current state and the captured widget state to the view model's
 * stateReducer and returns the result.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import android.os.Parcelable
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedViewModelOnSaveTransferWidgetStateClosure1x1(
    private val viewModel: MainFeedViewModel,
    private val widgetState: Parcelable,
) : (SimpleContext<MainFeedState>) -> MainFeedState {

    override fun invoke(
        reduce: SimpleContext<MainFeedState>,
    ): MainFeedState {
        // The widget state is fixed when the instance is built.
        return viewModel.stateReducer.withWidgetState(reduce.state, widgetState)
    }
}
