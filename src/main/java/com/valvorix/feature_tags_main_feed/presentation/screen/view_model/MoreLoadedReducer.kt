/*
 * Reducer that holds a fully built feed state. Any change made to the container between building
 * it and reducing is overwritten.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MoreLoadedReducer(private val stateModel: MainFeedState) : (SimpleContext<MainFeedState>) -> MainFeedState {
    // The loaded state replaces the current one, with its error cleared.
    fun copyState(reduceScope: SimpleContext<MainFeedState>): MainFeedState =
        stateModel.copy(error = null)

    /**
     * reduceScope is passed through, but copyState never reads it.
     */
    override fun invoke(reduceScope: SimpleContext<MainFeedState>): MainFeedState = copyState(reduceScope)
}
