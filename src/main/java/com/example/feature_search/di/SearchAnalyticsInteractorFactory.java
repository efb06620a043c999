/*
 * Dagger factory that turns an AnalyticsTracker into a SearchAnalyticsInteractor through
 * SearchModule.provideAnalyticsInteractor. The search component leaves it unscoped, so every
 * request builds a new interactor.
 */
package com.example.feature_search.di;

import com.example.feature_search_api.interactor.analytics.SearchAnalyticsInteractor;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAnalyticsInteractorFactory implements Factory<SearchAnalyticsInteractor> {
    private final SearchModule module;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public SearchAnalyticsInteractorFactory(SearchModule module, Provider<AnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SearchAnalyticsInteractor get() {
        // Reads the tracker provider on every call and caches neither the tracker nor the
        // interactor.
        return provideSearchAnalyticsInteractor(module, analyticsProvider.get());
    }

    public static SearchAnalyticsInteractorFactory create(SearchModule module, Provider<AnalyticsTracker> analyticsProvider) {
        return new SearchAnalyticsInteractorFactory(module, analyticsProvider);
    }

    public static SearchAnalyticsInteractor provideSearchAnalyticsInteractor(SearchModule module, AnalyticsTracker analyticsTracker) {
        // If the module returns null, this throws NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(analyticsTracker));
    }
}
