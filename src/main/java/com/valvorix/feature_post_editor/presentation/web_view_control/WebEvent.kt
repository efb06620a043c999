package com.valvorix.feature_post_editor.presentation.web_view_control

/**
 * Built by WebViewController from bridge calls and WebView callbacks, and handled in
 * handleWebEvent.
 */
internal sealed interface WebEvent {

    /**
     * Page content is visible so it's ready to be shown.
     */
    data object PageReady : WebEvent

    /**
     * Post has been removed.
     */
    data object OnPostRemoved : WebEvent

    /**
     * When post was successfully published and now can be shown.
     */
    data class PostPublished(val postId: String) : WebEvent

    /**
     * User should be returned from editor.
     */
    data object Exit : WebEvent

    /**
     * Editor loaded with error.
     */
    data object ShowLoadError : WebEvent

    /**
     * Editor loaded without error.
     */
    data object ShowWebPage : WebEvent
}
