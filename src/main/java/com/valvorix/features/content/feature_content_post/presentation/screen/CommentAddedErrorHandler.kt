/*
 * On a flow failure, logs the error and emits the container's state as it is at that moment, so
 * downstream receives the unchanged state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedErrorHandler(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) {
    // Logs the error and falls back to the current state.
    suspend fun FlowCollector<ContentScreenState>.invoke(e: Throwable) {
        Logger.logError(e)
        // The receiver-plus-Throwable shape matches the action taken by the catch operator in
        // kotlinx.coroutines.
        emit(intent.state)
    }
}
