/*
 * Hand-written map stage for the clean-load data source: collecting this flow collects the
 * upstream page flow and turns each CommentsPage into a CommentsScreenState through
 * CleanLoadDataSourceMapCollector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentsScreenViewModelCleanLoadDataSourceInlinedMapClosure(
    private val upstream: Flow<CommentsPage>,
    private val model: CommentsScreenViewModel,
    private val intent: SimpleSyntax<CommentsScreenState,CommentsScreenEffect>,
) : Flow<CommentsScreenState> {
    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        // The upstream is collected anew on each collect call, so every downstream collector
        // drives its own upstream collection, and pages pass through in order.
        upstream.collect(
            CleanLoadDataSourceMapCollector(
                downstream = collector,
                model=model,
                intent = intent
            )
        )
    }
}
