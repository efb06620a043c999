package com.valvorix.common.common_bl.news.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.news.NewsData

/**
 * Suspending paged loader for the news list.
 */
interface NewsPageLoader {

    /**
     * pageSize and pageNumber are passed through unchecked, so zero or negative values reach the
     * implementation as given.
     */
    suspend fun loadNewsPage(pageSize: Int, pageNumber: Int): OperationResult<NewsData>
}
