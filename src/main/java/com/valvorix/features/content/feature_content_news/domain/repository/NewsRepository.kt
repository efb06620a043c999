/*
 * Declares one suspend load that wraps the news details in OperationResult rather than returning
 * them bare. Only the third argument may be null.
 */
package com.valvorix.features.content.feature_content_news.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsDetailsData

interface NewsRepository {
    /**
     * Loads one news item by its id for the given user, in the given language.
     */
    suspend fun fetchNews(first: String, second: String, third: String?): OperationResult<NewsDetailsData>
}
