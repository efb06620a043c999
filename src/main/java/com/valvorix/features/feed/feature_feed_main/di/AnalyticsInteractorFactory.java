/*
 * Dagger factory that builds a FeedAnalyticsInteractor. get() pulls an AnalyticsTracker from its
 * provider and passes it, with the module, to the static provide method, which calls the module
 * and rejects a null result.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsInteractor;

public final class AnalyticsInteractorFactory implements dagger.internal.Factory {
    private final FeatureFeedMainModule component;
    /**
     * This is a raw Provider, so get() casts its Object result to AnalyticsTracker. A provider of
     * any other type fails there with ClassCastException.
     */
    private final javax.inject.Provider analyticsTrackerProvider;

    public AnalyticsInteractorFactory(FeatureFeedMainModule component, javax.inject.Provider analyticsTrackerProvider) {
        this.component = component;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static AnalyticsInteractorFactory create(FeatureFeedMainModule component, javax.inject.Provider analyticsTrackerProvider) {
        return new AnalyticsInteractorFactory(component, analyticsTrackerProvider);
    }

    public static FeedAnalyticsInteractor provideAnalyticsInteractor(FeatureFeedMainModule component, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideMainFeedAnalyticsInteractor(analyticsTracker));
    }

    @Override
    public FeedAnalyticsInteractor get() {
        // The tracker provider and the module are both called again on every get(); this factory
        // keeps no built interactor.
        return provideAnalyticsInteractor(this.component, (AnalyticsTracker) this.analyticsTrackerProvider.get());
    }
}
