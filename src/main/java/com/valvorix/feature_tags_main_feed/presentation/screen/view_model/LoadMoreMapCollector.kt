/*
 * Turns a flow of InitialLoadData into feed states. The view model's mapper merges each item into
 * the intent's current state, and the result is passed on to the wrapped collector.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.InitialLoadData
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadMoreMapCollector(
    private val collector: FlowCollector<MainFeedState>,
    private val model: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
) : FlowCollector<InitialLoadData> {
    override suspend fun emit(value: InitialLoadData) {
        // intent.state is read at each emission, so every item builds on whatever the container
        // holds at that moment.
        val state = model.mapper.applyLoadData(intent.state, value)
        collector.emit(state)
    }
}
