/*
 * Records that the best-post widget has been shown by copying the current screen state with
 * bestPostShown set to true.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

object BestsPostWidgetShownReducer : (SimpleContext<MainFeedScreenState>) -> MainFeedScreenState {
  override fun invoke(scope: SimpleContext<MainFeedScreenState>): MainFeedScreenState {
    // Other fields are kept by copy, and running this again leaves the flag true.
    return scope.state.copy(bestPostShown = true)
  }
}
