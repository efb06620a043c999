/*
 * Builds PostEditorViewModel for the lifecycle ViewModelProvider. It resolves each dependency from
 * its Provider at creation time and passes along the post id taken from the default arguments
 * bundle in the creation extras.
 */
package com.valvorix.feature_post_editor.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.user.domain.UserProfileFetcher
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_post_editor.presentation.domain.DraftReader
import javax.inject.Provider

internal class PostEditorViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val getCurrentUserAuthTokenInteractor: Provider<UserProfileFetcher>,
    private val getEditorUrlInteractor: Provider<DraftReader>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails with IllegalArgumentException, so the unchecked cast
        // below only ever returns a PostEditorViewModel.
        require(modelClass == PostEditorViewModel::class.java)

        // A missing bundle or a missing "arg_post_id" key yields an empty string rather than null.
        val argPostId = extras[DEFAULT_ARGS_KEY]?.getString("arg_post_id").orEmpty()
        val appNavigator = this.appNavigator.get()
        val getCurrentUserAuthTokenInteractor = this.getCurrentUserAuthTokenInteractor.get()
        val editorUrlInteractor = getEditorUrlInteractor.get()

        return PostEditorViewModel(
            argPostId,
            appNavigator,
            getCurrentUserAuthTokenInteractor,
            editorUrlInteractor,
        ) as T
    }
}
