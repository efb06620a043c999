/*
 * Holds the image viewer's state: whether the screen-shown event was already reported.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.state

data class ImageViewerScreenState(
    val screenEventSent: Boolean = false,
)
