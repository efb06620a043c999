/*
 * A hand-written map over a flow of CommentsPage values. Nothing runs until collect is called, and
 * each call to collect starts a new collection of source. Each state passed on is built from the
 * container state as it is when that page arrives.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Maps each loaded comments page to the screen state with the replies added under [parentId].
 */
class NewsViewModelLoadMoreResponsesInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<CommentsPage>,
    private val viewModel: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val parentId: String,
) : Flow<ContentScreenState> {

    /**
     * Emitting happens inside source's collector, so the downstream emit finishes before the next
     * page is taken; an empty source emits nothing, and a failure from source or emit reaches the
     * caller of collect.
     */
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        // intent.state is read again for each page, so replies from an earlier page are kept only
        // if downstream has already reduced them into the container.
        source.collect { value ->
            collector.emit(
                viewModel.contentStateReducer.addReplies(
                    state = intent.state,
                    commentsResult = value,
                    parentId = parentId,
                ),
            )
        }
    }
}
