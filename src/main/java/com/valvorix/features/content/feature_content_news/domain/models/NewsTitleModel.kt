/*
 * News title row with authors, label and timestamp, given a random feed id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

data class NewsTitleModel(
    val title: String,
    val authors: List<*>,
    val specialLabel: String,
    val dateTime: Long
) : FeedItem(UUID.randomUUID().toString()) {
    /**
     * False for zero or one author.
     */
    fun hasMultipleAuthors() = authors.size > 1
}
