/*
 * Builds an Orbit intent block that reorders the screen items through reduceCommentPending and
 * then asks the screen to show a loader.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Returns the block without running it, so neither the state change nor the side effect happens
 * until a caller runs it inside an intent.
 */
internal suspend fun NewsViewModel.onCommentSendFailed(): suspend SimpleSyntax<ContentScreenState, NewsScreenSideEffect>.() -> Unit =
    {
        reduce(reduceCommentPending())
        postSideEffect(NewsScreenSideEffect.ShowLoader)
    }
