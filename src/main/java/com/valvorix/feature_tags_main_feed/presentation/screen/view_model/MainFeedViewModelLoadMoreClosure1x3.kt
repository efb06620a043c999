/*
 * Suspend block given a state collector. It emits exactly one state: the current intent state
 * passed through the mapper's showLoading.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedViewModelLoadMoreClosure1x3(
    private val model: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
) : suspend (FlowCollector<MainFeedState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<MainFeedState>) {
        // intent.state is read at call time, so the loading change is applied to whatever the
        // container currently holds.
        collector.emit(model.mapper.showLoading(intent.state))
    }
}
