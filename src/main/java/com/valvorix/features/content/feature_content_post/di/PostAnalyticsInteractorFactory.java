package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a PostAnalyticsInteractor from the ContentPostModule and an
 * AnalyticsTracker provider. Each get() call asks the module again, so this class does not cache
 * the result.
 */
public final class PostAnalyticsInteractorFactory implements Factory {
    private final ContentPostModule module;
    private final Provider analyticsProvider;

    public PostAnalyticsInteractorFactory(ContentPostModule module, Provider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static PostAnalyticsInteractorFactory create(ContentPostModule module, Provider analyticsProvider) {
        return new PostAnalyticsInteractorFactory(module, analyticsProvider);
    }

    /**
     * Static entry point that lets callers build the interactor from an already resolved tracker,
     * without a Provider. The module's return value is passed through Preconditions.checkNotNullFromProvides before
     * the cast.
     */
    public static PostAnalyticsInteractor provideAnalyticsInteractor(ContentPostModule module, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(analyticsTracker));
    }

    @Override
    public PostAnalyticsInteractor get() {
        // The tracker is resolved from its provider at the moment of this call, not when the
        // factory is constructed.
        return provideAnalyticsInteractor(module, (AnalyticsTracker) analyticsProvider.get());
    }
}
