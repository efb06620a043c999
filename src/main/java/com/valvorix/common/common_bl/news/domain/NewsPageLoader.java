package com.valvorix.common.common_bl.news.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending paged loader for the news list.
 */
public interface NewsPageLoader {

    /**
     * page and pageSize are passed through unchecked, so zero or negative values reach the
     * implementation as given.
     */
    Object loadNewsPage(int page, int pageSize, Continuation continuation);
}
