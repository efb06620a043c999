/*
 * Feed row for a news header that reuses the news id as its feed id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.FeedItem

data class NewsHeaderModel(
    override val id: String,
    val url: String,
    val commentsCount: Int
) : FeedItem(id)
