/*
 * Reducer function that ignores its Orbit context and always returns the state captured at
 * construction.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReduceToState(
    private val newState: MainFeedState
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    /**
     * p1 is never read.
     */
    override fun invoke(p1: SimpleContext<MainFeedState>): MainFeedState {
        return newState
    }
}
