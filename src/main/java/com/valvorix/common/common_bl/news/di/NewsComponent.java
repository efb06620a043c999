/*
 * Declares the two accessors through which callers obtain news detail and news page loaders.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.NewsDetailLoader;
import com.valvorix.common.common_bl.news.domain.NewsPageLoader;

public interface NewsComponent {
    NewsDetailLoader newsDetailUseCase();

    NewsPageLoader newsListUseCase();
}
