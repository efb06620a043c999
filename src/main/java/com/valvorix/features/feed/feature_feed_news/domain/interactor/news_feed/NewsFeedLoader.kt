/*
 * One-shot news load filtered by sport and tag fields, giving an OperationResult of strings
 * instead of a stream.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory

interface NewsFeedLoader {
    /**
     * All six filters may be null.
     */
    suspend fun execute(
        selectedSport: Sport?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): OperationResult<List<String>>
}
