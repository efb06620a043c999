/*
 * Holds post editor intent bodies as function objects that run inside an Orbit intent over
 * EditorState and EditorIntent. The web-event closure handles an event and then reduces, the
 * timeout closure only delegates to checkLoadingTimeout, and PostPublishedReducer is a stateless
 * reducer object that clears the loader and the error flags.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.feature_post_editor.presentation.screen.EditorIntent
import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import com.valvorix.feature_post_editor.presentation.web_view_control.WebEvent
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles one event from the editor page, then marks the event as handled.
 */
internal class PostEditorViewModelOnWebEventClosure(
    private val event: WebEvent,
    private val viewModel: PostEditorViewModel,
) : suspend (SimpleSyntax<EditorState, EditorIntent>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<EditorState, EditorIntent>) {
        intent.handleWebEvent(event, viewModel)
        // The reduce runs only after handleWebEvent returns, so a handler that throws leaves the
        // state unchanged.
        intent.reduce(PostEditorViewModelOnWebEventClosure1x1)
    }
}

/**
 * Waits out the loading timeout and shows the error if the editor page is still loading then.
 */
internal class PostEditorViewModelSetLoadingTimeoutClosure : suspend (SimpleSyntax<EditorState, EditorIntent>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<EditorState, EditorIntent>) {
        intent.checkLoadingTimeout()
    }
}

/**
 * The post was published: the loader and the error are hidden before the screen closes.
 */
internal data object PostPublishedReducer : (SimpleContext<EditorState>) -> EditorState {
    /**
     * Only the two visible flags are cleared; isWebEventHandled is carried over from the current
     * state.
     */
    override fun invoke(scope: SimpleContext<EditorState>) = scope.state.copy(
        isLoading = false,
        isErrorShowed = false,
    )
}
