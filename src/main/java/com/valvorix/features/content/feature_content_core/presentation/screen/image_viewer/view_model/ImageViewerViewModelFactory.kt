/*
 * ViewModelProvider factory that builds ImageViewerViewModel. Each create call takes its navigator
 * and screen counter from the injected providers via get(). Any other requested class is rejected
 * with IllegalArgumentException.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import javax.inject.Provider

class ImageViewerViewModelFactory(
    private val appNavigatorProvider: Provider<NavigationApi>,
    private val screensCounterProvider: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The match is on exact class equality, so a subclass or any other view model type goes to
        // the throw branch.
        val viewModel = if (modelClass == ImageViewerViewModel::class.java) {
            ImageViewerViewModel(
                appNavigatorProvider.get(),
                screensCounterProvider.get(),
            )
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
        // The unchecked cast holds because modelClass was just found equal to
        // ImageViewerViewModel's class.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
