/*
 * A cold Flow that wraps an upstream flow of untyped values and turns each of them into a
 * ContentScreenState through CommentAddedFlowCollector.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class NewsViewModelSubscribeToCommentAddedNotificationsInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<Any?>,
    private val model: NewsViewModel,
    private val syntax: SimpleSyntax<ContentScreenState, *>,
) : Flow<ContentScreenState> {
    /**
     * Nothing runs until collect is called. Each call starts a new upstream collection, with a
     * fresh collector bound to the same model and syntax.
     */
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        upstream.collect(
            collector = CommentAddedFlowCollector(
                collector = collector,
                model = model,
                syntax = syntax,
            ),
        )
    }
}
