/*
 * Maps each WebEvent from the editor page onto an Orbit state reduction, navigation to the home
 * screen, or both.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import com.valvorix.feature_post_editor.presentation.screen.EditorIntent
import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import com.valvorix.feature_post_editor.presentation.web_view_control.WebEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<EditorState, EditorIntent>.handleWebEvent(
    event: WebEvent,
    viewModel: PostEditorViewModel,
) = when (event) {
    is WebEvent.PostPublished -> {
        // On publish, the state is reduced first, and then the view model's navigator opens the
        // home screen.
        reduce(PostPublishedReducer)
        viewModel.navigator.showHomeScreen()
    }
    WebEvent.Exit, WebEvent.OnPostRemoved -> viewModel.navigator.showHomeScreen()
    WebEvent.ShowLoadError -> reduce(ShowLoadErrorReducer)
    WebEvent.ShowWebPage -> reduce(ShowWebPageReducer)
    // PageReady changes nothing here.
    WebEvent.PageReady -> Unit
}
