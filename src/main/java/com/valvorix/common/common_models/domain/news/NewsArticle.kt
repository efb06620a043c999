/*
 * Carries one news article's content and metadata; with no equals override, two instances compare
 * by identity.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.user.User

class NewsArticle(
    val id: String,
    val title: String,
    val author: User?,
    val source: NewsSource?,
    val commentsCount: Int,
    val time: Long,
    val structuredDescription: List<*>,
    val structuredBody: List<*>,
    val tags: List<*>,
    val specialLabel: String,
    val url: String,
    val image: String,
    val rating: Float,
    val link: String
) {
    /**
     * True only when the title and both structured lists are empty; id, url and every other field
     * are ignored.
     */
    val isPlaceholder: Boolean
        get() = title.isEmpty() && structuredBody.isEmpty() && structuredDescription.isEmpty()
}
