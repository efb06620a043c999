/*
 * Builds CommentsContainerViewModel for the ViewModelProvider, taking the navigator from its
 * Provider each time a view model is created rather than when the factory is built.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.NavigationApi
import javax.inject.Provider

class CommentsContainerViewModelFactory(
    private val appNavigatorProvider: Provider<NavigationApi>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException here, so the unchecked cast below can
        // only return a CommentsContainerViewModel.
        require(modelClass == CommentsContainerViewModel::class.java)
        return CommentsContainerViewModel(appNavigatorProvider.get()) as T
    }
}
