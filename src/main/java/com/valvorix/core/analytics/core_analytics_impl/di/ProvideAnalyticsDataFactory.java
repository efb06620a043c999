package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.c;
import dagger.internal.f;
import javax.inject.Provider;

public final class ProvideAnalyticsDataFactory implements c {
    private final AnalyticsModule module;
    private final Provider contextProvider;
    private final Provider trackingEnabledProvider;
    private final Provider userIdProvider;
    private final Provider appVersionProvider;

    public ProvideAnalyticsDataFactory(AnalyticsModule analyticsModule, Provider contextProvider, Provider trackingEnabledProvider, Provider userIdProvider, Provider appVersionProvider) {
        this.module = analyticsModule;
        this.contextProvider = contextProvider;
        this.trackingEnabledProvider = trackingEnabledProvider;
        this.userIdProvider = userIdProvider;
        this.appVersionProvider = appVersionProvider;
    }

    public static ProvideAnalyticsDataFactory create(AnalyticsModule analyticsModule, Provider contextProvider, Provider trackingEnabledProvider, Provider userIdProvider, Provider appVersionProvider) {
        return new ProvideAnalyticsDataFactory(analyticsModule, contextProvider, trackingEnabledProvider, userIdProvider, appVersionProvider);
    }

    /**
     * The three functions go in unevaluated, so the enabled flag, user id and version are read
     * whenever the adapter calls them.
     */
    public static SnowplowAnalyticsAdapter provideAnalyticsData(AnalyticsModule analyticsModule, Context context, kotlin.jvm.functions.a trackingEnabled, kotlin.jvm.functions.a userId, kotlin.jvm.functions.a appVersion) {
        return (SnowplowAnalyticsAdapter) f.e(analyticsModule.provideSnowplowAnalyticsAdapter(context, trackingEnabled, userId, appVersion));
    }

    @Override
    public SnowplowAnalyticsAdapter get() {
        // Every get makes a new Snowplow adapter; it is shared only because the tracker built over
        // it is cached.
        return provideAnalyticsData(this.module, (Context) this.contextProvider.get(), (kotlin.jvm.functions.a) this.trackingEnabledProvider.get(), (kotlin.jvm.functions.a) this.userIdProvider.get(), (kotlin.jvm.functions.a) this.appVersionProvider.get());
    }
}
