/*
 * Adapts a flow of untyped values into content-screen states: each value received is treated as a
 * comment-count notification and answered with one emitted state, the current state with its
 * comment counters raised by one.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Maps every added-comment notification to the current state with its comment counters incremented.
 */
class CommentAddedFlowCollector(
    private val collector: FlowCollector<ContentScreenState>,
    private val model: NewsViewModel,
    private val syntax: SimpleSyntax<ContentScreenState, *>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a CommentCountNotification makes this cast throw
        // ClassCastException, which ends the collection.
        val notification: CommentCountNotification = value as CommentCountNotification
        // The syntax's state is read at the time of each emission, so repeated notifications build
        // on the latest state rather than on a snapshot.
        collector.emit(
            value = model.contentStateReducer.incrementCounts(
                state = syntax.state,
            ),
        )
    }
}
