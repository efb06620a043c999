package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The source string is also passed up to FeedItem. Equality below uses only source and url.
 */
class NewsSource(
    val source: String,
    val url: String,
) : FeedItem(source) {
    /**
     * Base-class state is ignored, so two sources are equal whenever source and url match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsSource) return false

        if (source != other.source) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsSourceModel(source=$source, url=$url)"
    }
}
