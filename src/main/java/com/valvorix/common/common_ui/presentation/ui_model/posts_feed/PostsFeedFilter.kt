package com.valvorix.common.common_ui.presentation.ui_model.posts_feed

/** Which posts a posts feed shows. */
enum class PostsFeedFilter {
    POPULAR,
    NEW,
    EDITORIAL,
}
