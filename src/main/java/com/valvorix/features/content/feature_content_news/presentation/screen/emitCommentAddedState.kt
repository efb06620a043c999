/*
 * After a comment is added, sets the screen state to one the caller built, replacing the old state
 * outright.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsScreenSideEffect>.emitCommentAddedState(
    newState: ContentScreenState
) {
    reduce { newState }
}
