/*
 * Dagger factory for SportMainFeedInteractor. get() resolves a MainFeedRepository, a
 * SavedSportsDataSource and an AdsRepository from three providers, in that order. It passes them
 * to the module's provideMainFeedSportsInteractor, and a null result throws. Its repository input
 * has the type that MainFeedRepositoryFactory produces.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.SportMainFeedInteractor;
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository;

public final class SportMainFeedInteractorFactory implements dagger.internal.Factory {
    private final FeatureFeedMainModule component;
    /**
     * Raw providers are stored in the order get() casts them: repository, saved sports, ads.
     * Passing them to create in another order compiles but fails with ClassCastException on the
     * first get().
     */
    private final javax.inject.Provider mainFeedRepositoryProvider;
    private final javax.inject.Provider savedSportsProvider;
    private final javax.inject.Provider adsRepositoryProvider;

    public SportMainFeedInteractorFactory(
            FeatureFeedMainModule component,
            javax.inject.Provider mainFeedRepositoryProvider,
            javax.inject.Provider savedSportsProvider,
            javax.inject.Provider adsRepositoryProvider) {
        this.component = component;
        this.mainFeedRepositoryProvider = mainFeedRepositoryProvider;
        this.savedSportsProvider = savedSportsProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
    }

    public static SportMainFeedInteractorFactory create(
            FeatureFeedMainModule component,
            javax.inject.Provider mainFeedRepositoryProvider,
            javax.inject.Provider savedSportsProvider,
            javax.inject.Provider adsRepositoryProvider) {
        return new SportMainFeedInteractorFactory(component, mainFeedRepositoryProvider, savedSportsProvider, adsRepositoryProvider);
    }

    /**
     * Static entry point taking resolved inputs, so a caller can build the interactor without this
     * factory's providers.
     */
    public static SportMainFeedInteractor provideMainFeedSportsInteractor(
            FeatureFeedMainModule component,
            MainFeedRepository mainFeedRepository,
            SavedSportsDataSource savedSportsDataSource,
            AdsRepository adsRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideMainFeedSportsInteractor(mainFeedRepository, savedSportsDataSource, adsRepository));
    }

    @Override
    public SportMainFeedInteractor get() {
        // Every call resolves all three inputs again. If the repository provider is a
        // MainFeedRepositoryFactory, that also means a new module call for the repository.
        return provideMainFeedSportsInteractor(
                this.component,
                (MainFeedRepository) this.mainFeedRepositoryProvider.get(),
                (SavedSportsDataSource) this.savedSportsProvider.get(),
                (AdsRepository) this.adsRepositoryProvider.get());
    }
}
