package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * <p>
 * The {@link NewsAnalyticsFactory} is the factory class for {@link NewsAnalytics} objects
 * within the news feature.
 * </p>
 *
 * It contains the following methods:
 * <ul>
 * <li>{@link #provideNewsAnalytics(NewsModule, AnalyticsTracker)} - creates a new instance
 * of {@link NewsAnalytics} using the provided {@link AnalyticsTracker} instance.</li>
 * <li>{@link #get()} - retrieves a {@link NewsAnalytics} instance.</li>
 * <li>{@link #create(NewsModule, Provider)} - creates a new instance of the
 * {@link NewsAnalyticsFactory} class.</li>
 * </ul>
 */
public final class NewsAnalyticsFactory implements Factory<NewsAnalytics> {
    private final NewsModule component;

    /**
     * The tracker is read through a Provider, so it is fetched on each get call rather than once
     * at construction.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public NewsAnalyticsFactory(NewsModule component,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.component = component;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NewsAnalytics get() {
        // Each call asks the provider for a tracker and builds a fresh NewsAnalytics through the
        // module; nothing is cached here.
        return provideNewsAnalytics(component, analyticsProvider.get());
    }

    public static NewsAnalyticsFactory create(NewsModule component,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new NewsAnalyticsFactory(component, analyticsProvider);
    }

    public static NewsAnalytics provideNewsAnalytics(NewsModule instance,
            AnalyticsTracker analyticsTracker) {
        // A null result from the module method fails here with an exception instead of being
        // handed to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideNewsAnalytics(analyticsTracker));
    }
}
