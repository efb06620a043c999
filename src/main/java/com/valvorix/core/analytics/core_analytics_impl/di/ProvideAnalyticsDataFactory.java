/*
 * Turns the Context provider and three host function providers into a SnowplowAnalyticsAdapter
 * through AnalyticsModule.provideSnowplowAnalyticsAdapter. The constructor and create only store
 * the providers. The work happens in get, which resolves each provider and passes the values to
 * the static provideAnalyticsData, and that method throws if the module returns null.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ProvideAnalyticsDataFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider contextProvider;
    private final Provider userIdProvider;
    private final Provider pushTokenProvider;
    private final Provider localProvider;

    public ProvideAnalyticsDataFactory(AnalyticsModule analyticsModule, Provider contextProvider, Provider userIdProvider, Provider pushTokenProvider, Provider localProvider) {
        this.module = analyticsModule;
        this.contextProvider = contextProvider;
        this.userIdProvider = userIdProvider;
        this.pushTokenProvider = pushTokenProvider;
        this.localProvider = localProvider;
    }

    /**
     * Only stores references; no provider is resolved and the host is not called until get runs.
     */
    public static ProvideAnalyticsDataFactory create(AnalyticsModule analyticsModule, Provider contextProvider, Provider userIdProvider, Provider pushTokenProvider, Provider localProvider) {
        return new ProvideAnalyticsDataFactory(analyticsModule, contextProvider, userIdProvider, pushTokenProvider, localProvider);
    }

    /**
     * The three functions go in unevaluated, so the user id, push token and locale are read
     * whenever the adapter calls them.
     */
    public static SnowplowAnalyticsAdapter provideAnalyticsData(AnalyticsModule analyticsModule, Context context, Function0 userId, Function0 pushToken, Function0 local) {
        // A null from the module method throws here instead of reaching the tracker factory.
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideSnowplowAnalyticsAdapter(context, userId, pushToken, local));
    }

    @Override
    public SnowplowAnalyticsAdapter get() {
        // Resolves all four providers on every call, so each call repeats the Context lookup and
        // invokes the module method afresh.
        return provideAnalyticsData(this.module, (Context) this.contextProvider.get(), (Function0) this.userIdProvider.get(), (Function0) this.pushTokenProvider.get(), (Function0) this.localProvider.get());
    }
}
