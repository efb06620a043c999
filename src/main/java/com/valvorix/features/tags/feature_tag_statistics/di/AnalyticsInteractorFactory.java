/*
 * Supplies a TagStatisticsAnalytics by resolving an AnalyticsTracker from its provider and handing
 * it to StatisticsModule.provideStatisticsAnalytics. The instance get() and the static provide
 * method share that one path, so a caller that already holds a tracker can skip the provider.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsInteractorFactory implements Factory<TagStatisticsAnalytics> {
    private final StatisticsModule module;
    private final javax.inject.Provider<AnalyticsTracker> analyticsTracker;

    public AnalyticsInteractorFactory(StatisticsModule module, javax.inject.Provider<AnalyticsTracker> analyticsTracker) {
        this.module = module;
        this.analyticsTracker = analyticsTracker;
    }

    public static AnalyticsInteractorFactory create(StatisticsModule module,
            javax.inject.Provider<AnalyticsTracker> analyticsTracker) {
        return new AnalyticsInteractorFactory(module, analyticsTracker);
    }

    public static TagStatisticsAnalytics provideTagStatisticsAnalytics(StatisticsModule module,
            AnalyticsTracker analyticsTracker) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so consumers never receive a null analytics object.
        return Preconditions.checkNotNullFromProvides(module.provideStatisticsAnalytics(analyticsTracker));
    }

    @Override
    public TagStatisticsAnalytics get() {
        // Nothing is cached here: each call asks the tracker provider again and invokes the module
        // method anew.
        return provideTagStatisticsAnalytics(this.module, this.analyticsTracker.get());
    }
}
