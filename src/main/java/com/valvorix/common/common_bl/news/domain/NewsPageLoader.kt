package com.valvorix.common.common_bl.news.domain


/**
 * Suspending paged loader for the news list.
 */
interface NewsPageLoader {

    /**
     * page and pageSize are passed through unchecked, so zero or negative values reach the
     * implementation as given.
     */
    suspend fun loadNewsPage(page: Int, pageSize: Int): Any?
}
