/*
 * Receives comment screen states and commits each one to the screen through the Orbit intent.
 * Before that it reacts to any error: a NotAuthException opens the auth screen, and any other
 * error posts HideKeyboard.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentStateCollector(
    private val model: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        when {
            // This branch is checked first, and when takes only the first match, so an auth error
            // never also posts HideKeyboard.
            value.error is NotAuthException -> model.appNavigator.showAuthScreen(
                true,
            )

            value.error != null -> intent.postSideEffect(NewsScreenSideEffect.HideKeyboard)
        }
        // The reduction runs for every state, with or without an error, and clears the error, so
        // the error is not stored in the screen state.
        intent.reduce(CommentStateReduction(value))
    }
}
