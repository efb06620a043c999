/*
 * Moves the editor from loading to showing the page by copying the current state with both
 * isLoading and isErrorShowed cleared.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal data object ShowWebPageReducer : (SimpleContext<EditorState>) -> EditorState {
    override fun invoke(scope: SimpleContext<EditorState>) = scope.state.copy(
        isLoading = false,
        isErrorShowed = false,
    )
}
