/*
 * Flow body that emits exactly one value: the current container state with a reply placeholder
 * added under parentId by contentStateReducer.addReplyPlaceholder.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsViewModelLoadMoreResponsesClosure1x2(
    private val viewModel: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val parentId: String,
) : suspend (FlowCollector<ContentScreenState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        // emit suspends until the collector is done, so a collector that reduces the value, as
        // LoadMoreResponsesCollector does, has stored the placeholder before this body returns.
        collector.emit(
            viewModel.contentStateReducer.addReplyPlaceholder(intent.state, parentId),
        )
    }
}
