package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * AnalyticsConsentFactory<br>
 * <p>
 * 用于提供 AnalyticsConsent 实例的工厂类。<br>
 * <p> 特点: AnalyticsTracker 的实例由 Dagger Provider 提供 </p>
 */
public final class AnalyticsConsentFactory implements Factory {

    /**
     * Raw Provider, so get() casts the result to AnalyticsTracker.
     */
    private final Provider analyticsTrackerProvider;

    private final FeatureContentCoreModule module;

    // ====================    STATIC    ====================

    /**
     * 提供 AnalyticsConsent 实例。<br>
     * <p> 特点：AnalyticsConsent 由 module 根据 AnalyticsTracker 创建。 </p>
     */
    public static AnalyticsConsent proxyProvideContentAnalytics(FeatureContentCoreModule instance, AnalyticsTracker analyticsTracker) {
        // A null result from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideContentAnalytics(analyticsTracker));
    }

    /**
     * 创建 AnalyticsConsentFactory 的新实例。<br>
     * <p> 特点：AnalyticsTracker 的实例由 Dagger Provider 提供。 </p>
     */
    public static AnalyticsConsentFactory create(FeatureContentCoreModule module, Provider analyticsTrackerProvider) {
        return new AnalyticsConsentFactory(module, analyticsTrackerProvider);
    }

    // ====================    CONSTRUCTOR    ====================

    /**
     * 构造一个包含 AnalyticsTracker Provider 的 AnalyticsConsentFactory。<br>
     * <p> 特点：AnalyticsTracker 的实例由 Dagger Provider 提供。 </p>
     */
    public AnalyticsConsentFactory(FeatureContentCoreModule module, Provider analyticsTrackerProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    // ====================    METHOD    ====================

    @Override
    public AnalyticsConsent get() {
        // No caching: each get asks for the tracker and creates a new AnalyticsConsent. The
        // component wraps this factory in DoubleCheck to get one instance.
        return proxyProvideContentAnalytics(module, (AnalyticsTracker) analyticsTrackerProvider.get());
    }
}
