/*
 * Serves NewsDetailLoader by passing the intent straight to NewsRepository.getMultipleTagNews. It
 * returns that handled result as is.
 */
package com.valvorix.common.common_bl.news.domain.impl

import com.valvorix.common.common_bl.news.domain.NewsDetailLoader
import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent

internal class MultipleTagNewsUseCaseImpl(
    private val repository: NewsRepository,
) : NewsDetailLoader {

    override suspend fun loadNewsDetail(intent: MultipleTagNewsIntent) =
        repository.getMultipleTagNews(intent = intent)
}
