/*
 * Two suspending news queries, both returning NewsData: one by a MultipleTagNewsIntent, one by
 * page size and page number, matching NewsDetailLoader and NewsPageLoader.
 */
package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData

interface NewsRepository {

    suspend fun getMultipleTagNews(intent: MultipleTagNewsIntent): OperationResult<NewsData>

    suspend fun getFootballNews(pageSize: Int, pageNumber: Int): OperationResult<NewsData>
}
