/*
 * Passes the repository to NewsModule.provideNewsDetailLoader and returns the result. It throws
 * NullPointerException if the module returns null, so callers never get a null detail loader.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.NewsDetailLoader;
import com.valvorix.common.common_bl.news.domain.NewsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsDetailUseCaseFactory implements Factory {
    public static NewsDetailLoader provideNewsDetailUseCase(NewsModule newsModule, NewsRepository newsInteractor) {
        return Preconditions.checkNotNullFromProvides(newsModule.provideNewsDetailLoader(newsInteractor));
    }
}
