/*
 * Holds the URL being shown and flags for its load outcome.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

internal data class ImageState(
    val url: String,
    val error: Boolean = false,
    val loading: Boolean = false,
    val success: Boolean = false,
)
