/*
 * Writes each screen state emitted while more replies load into the Orbit container, posting
 * ShowKeyboard first whenever that state carries an error.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreResponsesCollector(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        // A null error skips the side effect, but the state is still stored; the side effect
        // always goes out before the reduce.
        if (value.error != null) {
            intent.postSideEffect(NewsScreenSideEffect.ShowKeyboard)
        }
        clearError(value)
    }

    // Replaces the screen state with the emitted one, without its error.
    private suspend fun clearError(value: ContentScreenState) {
        // The reducer ignores the container's current state, so anything changed there since the
        // emitted value was built is overwritten.
        intent.reduce {
            value.copy(error = null)
        }
    }
}
