/*
 * Logs a thrown error and emits the current screen state into a flow unchanged, so collectors get
 * no new data after a failure.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<ContentScreenState>.emitErrorState(
    intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    e: Throwable,
) {
    Logger.logError(e)
    // The state is read here, when the value is emitted, and not when the failing work began.
    emit(intent.state)
}
