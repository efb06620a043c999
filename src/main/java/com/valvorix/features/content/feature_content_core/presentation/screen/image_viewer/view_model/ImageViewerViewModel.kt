/*
 * Image viewer view model that uses an Orbit container with no side-effect type. close() sends the
 * app to the home screen. screenShown() reports the screen to the counter, then sets the state
 * flag so later calls skip the report.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.state.ImageViewerScreenState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ImageViewerViewModel(
    private val appNavigator: NavigationApi,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ImageViewerScreenState, Nothing> {

    override val container = container<ImageViewerScreenState, Nothing>(
        ImageViewerScreenState(screenEventSent = false)
    )

    fun close() = appNavigator.showHomeScreen()

    fun screenShown() = intent {
        // Once the reduce below has set the flag, later screenShown() calls return without calling
        // the counter again.
        if (state.screenEventSent) return@intent
        screensCounter.screenShown()
        // This runs only after the counter call returns, so if that call throws, the flag stays
        // false and a later call reports again.
        reduce { ImageViewerScreenState(screenEventSent = true) }
    }
}
