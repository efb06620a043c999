/*
 * Ends loading with the error state: returns a copy of the current EditorState with isLoading
 * false and isErrorShowed true.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal data object LoadingTimeoutReducer : (SimpleContext<EditorState>) -> EditorState {
    override fun invoke(scope: SimpleContext<EditorState>) = scope.state.copy(
        isLoading = false,
        isErrorShowed = true,
    )
}
