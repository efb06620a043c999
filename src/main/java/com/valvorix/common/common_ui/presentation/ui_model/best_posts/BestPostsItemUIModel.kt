package com.valvorix.common.common_ui.presentation.ui_model.best_posts

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** What a best post's link opens: its blog, or its author. */
enum class BestPostsItemUIRelationType {
    BLOG,
    AUTHOR,
}

/**
 * One row of the best posts widget. avatarId is the blog id (empty for author posts) and authorId
 * the first author's id; relationName labels linkedName, the blog or author names.
 */
data class BestPostsItemUIModel(
    override val id: String,
    val postId: String,
    val avatarId: String,
    val authorId: String = "",
    val avatarUrl: String,
    val relationType: BestPostsItemUIRelationType,
    val date: String,
    val relationName: String,
    val linkedName: String,
    val title: String,
    val commentCount: String,
    val likeCount: String,
    val itemMainBackgroundType: BackgroundMainType,
) : FeedItem(id)
