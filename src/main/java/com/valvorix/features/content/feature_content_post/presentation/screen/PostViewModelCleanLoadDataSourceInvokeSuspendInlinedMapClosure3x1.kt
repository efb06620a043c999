/*
 * Wraps a flow of feed-item lists as a flow of screen states. Nothing runs until collect is
 * called. Each call collects the source again and wraps the downstream collector in a
 * CleanLoadDataSourceMapCollector, which holds the view model, intent context, content data and
 * refresh flag.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Maps every content list emitted by the data source onto an updated screen state.
 */
internal class PostViewModelCleanLoadDataSourceInvokeSuspendInlinedMapClosure3x1(
    private val source: Flow<List<FeedItem>>,
    private val model: PostViewModel,
    private val context: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val contentData: ContentDataModel,
    private val refresh: Boolean,
) : Flow<ContentScreenState> {

    /**
     * There is no catch here, so exceptions from the source or the reducer propagate to whoever
     * collects this flow.
     */
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        source.collect(CleanLoadDataSourceMapCollector(collector, model, context, contentData, refresh))
    }
}
