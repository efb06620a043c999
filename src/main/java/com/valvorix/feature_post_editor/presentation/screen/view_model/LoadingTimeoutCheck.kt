package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.feature_post_editor.presentation.screen.EditorIntent
import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 30 seconds
 */
private const val LOADING_TIMEOUT = 30_000L

/**
 * Shows the load error if the editor is still loading after the timeout.
 */
internal suspend fun SimpleSyntax<EditorState, EditorIntent>.checkLoadingTimeout() {
    delay(LOADING_TIMEOUT)
    // The state is read again after the delay, so a load that already ended leaves the timeout
    // with nothing to do.
    if (state.isLoading) {
        reduce(LoadingTimeoutReducer)
    }
}
