/*
 * Dagger factory that builds a NewsFeedAnalytics through the module's provideAnalyticsInteractor.
 * On each get call it pulls an AnalyticsTracker from the stored provider.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory {

    private final NewsFeedModule module;

    private final Provider analyticsProvider;

    public AnalyticsInteractorFactory(NewsFeedModule module, Provider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsInteractorFactory create(NewsFeedModule module, Provider analyticsProvider) {

        return new AnalyticsInteractorFactory(module, analyticsProvider);
    }

    public static NewsFeedAnalytics provideAnalyticsInteractor(NewsFeedModule instance,
            AnalyticsTracker analyticsTracker) {
        // Throws NullPointerException if the module method returns null, so get never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(analyticsTracker));
    }

    @Override
    public NewsFeedAnalytics get() {

        // The cast is needed because the provider field is a raw type. Nothing here caches, so
        // every get asks the module again.
        return provideAnalyticsInteractor(module, (AnalyticsTracker) analyticsProvider.get());
    }
}
