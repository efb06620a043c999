package com.valvorix.common.common_ui.presentation.ui_model.feed

/** The blog a post was published in, shown above the post with its icon; id is the blog's id. */
data class BlogSubscriptionUIModel(
    val id: String,
    val icon: String,
    val title: String,
)

/** The post's blog, as the feed views name it. */
typealias BlogInfo = BlogSubscriptionUIModel
