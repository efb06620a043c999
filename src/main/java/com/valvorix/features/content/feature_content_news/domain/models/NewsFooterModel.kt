/*
 * Feed row holding a news item's id, link and comment count; each instance gets a new random feed
 * id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

data class NewsFooterModel(
    val newsId: String,
    val newsUrl: String,
    val commentsCount: Int
) : FeedItem(UUID.randomUUID().toString())
