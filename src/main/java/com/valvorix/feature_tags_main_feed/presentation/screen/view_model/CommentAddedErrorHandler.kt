package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Logs the failure and falls back to the current state
internal suspend fun FlowCollector<MainFeedState>.handleCommentAddedError(
    error: Throwable,
    context: SimpleSyntax<MainFeedState, MainFeedSideEffect>
): Unit = Logger.instance.logError(t = error)
    .run { emit(context.state) }
