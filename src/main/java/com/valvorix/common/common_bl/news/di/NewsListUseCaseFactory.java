/*
 * Wraps the repository via NewsModule.provideNewsPageLoader and returns the page loader. It throws
 * NullPointerException if the module returns null instead of passing null on.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.NewsPageLoader;
import com.valvorix.common.common_bl.news.domain.NewsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsListUseCaseFactory implements Factory {
    public static NewsPageLoader provideNewsListUseCase(NewsModule newsModule, NewsRepository newsInteractor) {
        return Preconditions.checkNotNullFromProvides(newsModule.provideNewsPageLoader(newsInteractor));
    }
}
