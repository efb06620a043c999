package com.valvorix.feature_post_editor.presentation.screen.state

/**
 * State of the post editor screen: the loader is shown while the editor page loads, the error
 * with its retry button once loading failed or timed out.
 */
data class EditorState(
    val isLoading: Boolean = false,
    val isErrorShowed: Boolean = false,
    val isWebEventHandled: Boolean = false,
)

/**
 * The name the fragment renders the state under.
 */
typealias PostEditorState = EditorState
