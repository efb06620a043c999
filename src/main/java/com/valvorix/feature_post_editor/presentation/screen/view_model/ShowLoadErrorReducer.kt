/*
 * Moves the editor from loading to the error view by copying the current state with isLoading
 * false and isErrorShowed true.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal data object ShowLoadErrorReducer : (SimpleContext<EditorState>) -> EditorState {
    override fun invoke(scope: SimpleContext<EditorState>) = scope.state.copy(
        isLoading = false,
        isErrorShowed = true,
    )
}
