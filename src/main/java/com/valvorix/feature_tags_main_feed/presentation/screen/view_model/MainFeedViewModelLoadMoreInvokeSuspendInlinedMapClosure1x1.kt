/*
 * Flow of feed states built over a flow of InitialLoadData. Collecting it collects the source
 * flow, with the downstream collector wrapped in LoadMoreMapCollector so that each item becomes a
 * mapped state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.InitialLoadData
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class MainFeedViewModelLoadMoreInvokeSuspendInlinedMapClosure1x1(
    private val flow: Flow<InitialLoadData>,
    private val model: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
) : Flow<MainFeedState> {
    /**
     * Nothing runs until this is called. It returns when the source completes, and exceptions from
     * the source or the mapper propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<MainFeedState>) =
        flow.collect(
            LoadMoreMapCollector(
                collector = collector,
                model = model,
                intent = intent
            )
        )
}
