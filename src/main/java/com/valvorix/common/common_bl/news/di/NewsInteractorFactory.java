/*
 * Forwards the feed source, settings and result handler, in that order, to
 * NewsModule.provideNewsRepository and returns the repository. A null result throws
 * NullPointerException. NewsComponentImpl calls this for each loader it hands out.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.NewsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.NewsFeedSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NewsInteractorFactory implements Factory {
    public static NewsRepository provideNewsInteractor(NewsModule newsModule, NewsFeedSource networkSource, SettingsLocalSource settings, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(newsModule.provideNewsRepository(networkSource, settings, resultHandler));
    }
}
