/*
 * Suspending load taking a MultipleTagNewsIntent and returning NewsData, the same signature as
 * getMultipleTagNews of NewsRepository.
 */
package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData

interface NewsDetailLoader {

    suspend fun loadNewsDetail(intent: MultipleTagNewsIntent): OperationResult<NewsData>
}
