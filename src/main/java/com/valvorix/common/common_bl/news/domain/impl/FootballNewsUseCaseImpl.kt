/*
 * Serves NewsPageLoader by forwarding page size and page number unchanged to
 * NewsRepository.getFootballNews.
 */
package com.valvorix.common.common_bl.news.domain.impl

import com.valvorix.common.common_bl.news.domain.NewsPageLoader
import com.valvorix.common.common_bl.news.domain.NewsRepository

internal class FootballNewsUseCaseImpl(
    private val repository: NewsRepository,
) : NewsPageLoader {

    /**
     * The caller gets the repository's handled result, including any failure.
     */
    override suspend fun loadNewsPage(pageSize: Int, pageNumber: Int) =
        repository.getFootballNews(
            pageSize = pageSize,
            pageNumber = pageNumber,
        )
}
