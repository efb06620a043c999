package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer marking the web event as handled, keeping the other flags unchanged.
internal object PostEditorViewModelOnWebEventClosure1x1 : (SimpleContext<EditorState>) -> EditorState {
    /**
     * The result depends only on the current state, so applying it more than once gives the same
     * state as applying it once.
     */
    override fun invoke(context: SimpleContext<EditorState>): EditorState =
        context.state.copy(isWebEventHandled = true)
}
