/*
 * Dagger factory that yields a TagMatchesAnalyticsTracker for the club-matches feature by pulling
 * an AnalyticsTracker from its provider and passing it to ClubMatchesModule. Nothing is cached
 * here: each get call asks the provider again and calls the module again.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesAnalyticsFactory
implements Factory<TagMatchesAnalyticsTracker> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final ClubMatchesModule module;

    public ClubMatchesAnalyticsFactory(ClubMatchesModule module, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ClubMatchesAnalyticsFactory create(ClubMatchesModule module, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ClubMatchesAnalyticsFactory(module, analyticsTrackerProvider);
    }

    /**
     * Static so it can be called with an already resolved tracker; a null return from the module
     * is turned into a NullPointerException instead of being handed on.
     */
    public static TagMatchesAnalyticsTracker provideTagMatchesAnalyticsTracker(ClubMatchesModule module, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.provideTagMatchesAnalyticsTracker(analyticsTracker));
    }

    @Override
    public TagMatchesAnalyticsTracker get() {
        return provideTagMatchesAnalyticsTracker(this.module, this.analyticsTrackerProvider.get());
    }
}
