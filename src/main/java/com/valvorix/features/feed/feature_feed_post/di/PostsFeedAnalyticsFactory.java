/*
 * Supplies PostsFeedAnalytics to the dependency graph through
 * PostsFeedModule.providePostsAnalyticsInteractor, feeding it the tracker taken from the stored
 * Provider. The module and provider are fixed at construction. Nothing is cached, so every get()
 * asks the provider again and calls the module method again.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostsFeedAnalyticsFactory implements Factory {
    /**
     * Raw Provider whose result is cast to AnalyticsTracker in get(); a provider yielding any
     * other type fails there with ClassCastException.
     */
    private final Provider analyticsProvider;
    private final PostsFeedModule module;

    public PostsFeedAnalyticsFactory(PostsFeedModule postsFeedComponent2, Provider analyticsProvider) {
        this.module = postsFeedComponent2;
        this.analyticsProvider = analyticsProvider;
    }

    public static PostsFeedAnalyticsFactory create(PostsFeedModule postsFeedComponent2, Provider analyticsProvider) {
        return new PostsFeedAnalyticsFactory(postsFeedComponent2, analyticsProvider);
    }

    /**
     * Static form of get() for callers that already hold a tracker. The module's result goes
     * through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static PostsFeedAnalytics provideAnalytics(PostsFeedModule postsFeedComponent2, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(postsFeedComponent2.providePostsAnalyticsInteractor(analyticsTracker));
    }

    @Override // javax.inject.Provider
    public PostsFeedAnalytics get() {
        return provideAnalytics(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }
}
