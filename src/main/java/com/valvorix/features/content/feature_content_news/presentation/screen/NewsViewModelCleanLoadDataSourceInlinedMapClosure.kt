/*
 * A cold flow wrapping the content source. Each call to collect starts a new collection of the
 * source and forwards its items through CleanLoadDataSourceCollector to the caller's collector.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Maps each loaded content item of the source flow to a screen state.
class NewsViewModelCleanLoadDataSourceInlinedMapClosure(
    private val source: Flow<ContentDataModel>,
    private val model: NewsViewModel,
    private val context: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : Flow<ContentScreenState> {
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        // Nothing is buffered here, so the source runs once per collect call, and its errors and
        // cancellation reach the caller directly.
        source.collect(CleanLoadDataSourceCollector(collector, model, context))
    }
}
