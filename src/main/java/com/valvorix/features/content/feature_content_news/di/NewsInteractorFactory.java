/*
 * Builds a NewsInteractor for Dagger: the constructor or create stores the module and seven
 * providers, get() pulls one value from each provider and hands them to the static
 * provideNewsInteractor, which calls the module and rejects a null result. Nothing is cached here,
 * so every get() call queries all seven providers again and asks the module again. The static
 * method also lets code build the interactor directly from values it has already resolved, without
 * a factory.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor;
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsInteractorFactory implements Factory<NewsInteractor> {
    /**
     * Module whose provideNewsInteractor does the actual construction; this class only gathers its
     * arguments.
     */
    private final NewsModule component;

    private final Provider<ListInteractor> contentInteractorProvider;

    private final Provider<NewsRepository> repositoryProvider;

    private final Provider<UserDataSource> userSettingsProvider;

    private final Provider<AdsRepository> adsProvider;

    private final Provider<MatchWidgetInteractor> matchWidgetProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

    private final Provider<UserStatsFetcher> userInteractorProvider;

    /**
     * All seven provider types differ, so passing them in the wrong position is caught at compile
     * time rather than at runtime.
     */
    public NewsInteractorFactory(NewsModule component,
                                 Provider<ListInteractor> contentInteractorProvider,
                                 Provider<NewsRepository> repositoryProvider,
                                 Provider<UserDataSource> userSettingsProvider,
                                 Provider<AdsRepository> adsProvider,
                                 Provider<MatchWidgetInteractor> matchWidgetProvider,
                                 Provider<DispatcherProvider> dispatchersProvider,
                                 Provider<UserStatsFetcher> userInteractorProvider) {
        this.component = component;
        this.contentInteractorProvider = contentInteractorProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.adsProvider = adsProvider;
        this.matchWidgetProvider = matchWidgetProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public NewsInteractor get() {
        // Each provider's get() is called once, in argument order, before the module method runs;
        // a provider that throws stops construction before the module is touched.
        return provideNewsInteractor(component, contentInteractorProvider.get(), repositoryProvider.get(), userSettingsProvider.get(), adsProvider.get(), matchWidgetProvider.get(), dispatchersProvider.get(), userInteractorProvider.get());
    }

    /**
     * Static entry equivalent to the constructor, returning a factory that has not yet resolved
     * anything.
     */
    public static NewsInteractorFactory create(NewsModule component,
                                               Provider<ListInteractor> contentInteractorProvider,
                                               Provider<NewsRepository> repositoryProvider,
                                               Provider<UserDataSource> userSettingsProvider,
                                               Provider<AdsRepository> adsProvider,
                                               Provider<MatchWidgetInteractor> matchWidgetProvider,
                                               Provider<DispatcherProvider> dispatchersProvider,
                                               Provider<UserStatsFetcher> userInteractorProvider) {
        return new NewsInteractorFactory(component, contentInteractorProvider, repositoryProvider, userSettingsProvider, adsProvider, matchWidgetProvider, dispatchersProvider, userInteractorProvider);
    }


    /**
     * Needs no factory instance, so code that already holds the seven resolved values can build
     * the interactor directly.
     */
    public static NewsInteractor provideNewsInteractor(NewsModule instance, ListInteractor contentInteractor, NewsRepository repository, UserDataSource settings, AdsRepository adsInteractor, MatchWidgetInteractor matchWidgetInteractor, DispatcherProvider dispatchers, UserStatsFetcher userInteractor) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
        // instead of passing null to whoever requested the interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideNewsInteractor(contentInteractor, repository, settings, adsInteractor, matchWidgetInteractor, dispatchers, userInteractor));
    }
}
