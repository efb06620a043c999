/*
 * Dagger factory that builds a NewsFeedFlowInteractor through the module's
 * provideNewsFeedInteractor. It needs a repository, a saved sports source and an ads repository,
 * and resolves all three from providers on every get. get only does that resolving and hands the
 * values to the static provideAdsInteractor, which makes the module call and the null check.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedFlowInteractor;
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsFeedAdsInteractorFactory implements Factory {

    private final NewsFeedModule module;

    /**
     * In the component this is the same repositoryProvider that NewsFeedInteractorFactory
     * receives.
     */
    private final Provider repositoryProvider;

    private final Provider savedSportsProvider;

    private final Provider adsDomainProvider;

    public NewsFeedAdsInteractorFactory(NewsFeedModule module, Provider repositoryProvider, Provider savedSportsProvider,
            Provider adsDomainProvider) {

        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.savedSportsProvider = savedSportsProvider;
        this.adsDomainProvider = adsDomainProvider;
    }

    public static NewsFeedAdsInteractorFactory create(NewsFeedModule module, Provider repositoryProvider,
            Provider savedSportsProvider, Provider adsDomainProvider) {

        return new NewsFeedAdsInteractorFactory(module, repositoryProvider, savedSportsProvider, adsDomainProvider);
    }

    public static NewsFeedFlowInteractor provideAdsInteractor(NewsFeedModule instance,
            NewsFeedRepository newsFeedRepository, SavedSportsDataSource savedSportsDataSource,
            AdsRepository adsRepository) {

        // Calls the module's provideNewsFeedInteractor and throws NullPointerException if it
        // returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideNewsFeedInteractor(newsFeedRepository, savedSportsDataSource, adsRepository));
    }

    @Override
    public NewsFeedFlowInteractor get() {

        // The casts depend on the component passing repositoryProvider, savedSportsProvider and
        // adsDomainProvider in that order. Because the fields are raw, a swap compiles and fails
        // only here with ClassCastException.
        return provideAdsInteractor(module,
                (NewsFeedRepository) repositoryProvider.get(),
                (SavedSportsDataSource) savedSportsProvider.get(),
                (AdsRepository) adsDomainProvider.get());
    }
}
