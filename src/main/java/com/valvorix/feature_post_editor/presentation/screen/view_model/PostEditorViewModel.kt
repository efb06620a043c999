/*
 * Drives the post editor screen as an Orbit container: a view-ready or retry call loads the user
 * profile and then the draft for editingPostId, sending each result to the screen as a side effect
 * while the state tracks loading and error flags. Web events and the loading timeout go to
 * separate transformer objects, and goBack asks the navigator for the home screen.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.user.domain.UserProfileFetcher
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_post_editor.presentation.domain.DraftReader
import com.valvorix.feature_post_editor.presentation.screen.EditorIntent
import com.valvorix.feature_post_editor.presentation.screen.state.EditorState
import com.valvorix.feature_post_editor.presentation.web_view_control.WebEvent
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class PostEditorViewModel(
    private val editingPostId: String,
    internal val navigator: NavigationApi,
    private val getCurrentUserAuthTokenInteractor: UserProfileFetcher,
    private val getEditorUrlInteractor: DraftReader,
) : ViewModel(), ContainerHost<EditorState, EditorIntent> {

    override val container: Container<EditorState, EditorIntent> = container(
        EditorState()
    ) { }

    fun onViewReady() = intent {
        loadEditorUrl()
    }

    private fun loadEditorUrl() = intent {
        // Clears any earlier error before loading, so a retry starts from the same state as the
        // first load.
        reduce { state.copy(isLoading = true, isErrorShowed = false) }
        getCurrentUserAuthTokenInteractor.fetchProfile()
            .onSuccessSuspend { postSideEffect(EditorIntent.UrlLoaded(it)) }
            .flatMapSuspend {
                // Runs only after the profile fetch succeeds, so the draft is never requested
                // without it.
                getEditorUrlInteractor.readDraft(editingPostId)
            }.onSuccessSuspend {
                postSideEffect(EditorIntent.UrlReady(it))
                // Started only once the draft has been posted, not on failure.
                setLoadingTimeout()
            }.onErrorSuspend {
                // Reached when either step fails; ends loading and shows the error that retryLoad
                // clears.
                reduce { state.copy(isLoading = false, isErrorShowed = true) }
            }
    }

    fun retryLoad() = intent {
        loadEditorUrl()
    }

    internal fun onWebEvent(event: WebEvent) = intent(transformer = PostEditorViewModelOnWebEventClosure(event, this))

    fun goBack() = intent {
        navigator.showHomeScreen()
    }

    private fun setLoadingTimeout() = intent(transformer = PostEditorViewModelSetLoadingTimeoutClosure())
}
