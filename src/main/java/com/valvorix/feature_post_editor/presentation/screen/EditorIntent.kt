/*
 * Declares the one-off effects the post editor view model sends to its screen; each is a data
 * class carrying a single string.
 */
package com.valvorix.feature_post_editor.presentation.screen

/**
 * One-off events for the editor's web view: first the user's auth token the editor page is
 * loaded with, then the editor page address.
 */
sealed interface EditorIntent {
    data class UrlLoaded(val token: String) : EditorIntent

    data class UrlReady(val url: String) : EditorIntent
}
