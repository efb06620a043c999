/*
 * Creates a BlogAnalytics by resolving an AnalyticsTracker from its Provider and passing it to
 * BlogModule.provideBlogAnalytics. DaggerBlogComponent wires it with AnalyticsProvider, so each
 * get() here makes one BlogDependencies.getAnalytics call and then one module call.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlogAnalyticsInteractorFactory implements Factory {
    private final BlogModule module;
    private final Provider analyticsProvider;

    public BlogAnalyticsInteractorFactory(BlogModule module, Provider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * A null from provideBlogAnalytics throws NullPointerException instead of being returned.
     */
    public static BlogAnalytics provideAnalyticsInteractor(BlogModule module, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBlogAnalytics(analyticsTracker));
    }

    public static BlogAnalyticsInteractorFactory create(BlogModule module, Provider analyticsProvider) {
        return new BlogAnalyticsInteractorFactory(module, analyticsProvider);
    }

    @Override
    public BlogAnalytics get() {
        return provideAnalyticsInteractor(module, (AnalyticsTracker) analyticsProvider.get());
    }
}
