/*
 * Builds the AnalyticsTracker from the host's CoroutineScopes and the two analytics adapters, and
 * hands the construction to AnalyticsModule.provideAnalyticsTracker. The get method resolves the
 * three providers in argument order: coroutine scopes first, then the Snowplow adapter, then the
 * Firebase adapter. It passes them to the static provideAnalyticsTracker, and this factory itself
 * holds no tracker between calls.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter;
import com.valvorix.core.analytics.core_analytics_impl.data.SnowplowAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAnalyticsTrackerFactory implements Factory {
    private final AnalyticsModule module;
    /**
     * Supplies a CoroutineScopes object, as the cast in get shows.
     */
    private final Provider coroutineDispatchersProvider;
    private final Provider analyticsDataProvider;
    private final Provider firebaseAdapterProvider;

    public ProvideAnalyticsTrackerFactory(AnalyticsModule analyticsModule, Provider coroutineDispatchersProvider, Provider analyticsDataProvider, Provider firebaseAdapterProvider) {
        this.module = analyticsModule;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.analyticsDataProvider = analyticsDataProvider;
        this.firebaseAdapterProvider = firebaseAdapterProvider;
    }

    /**
     * Stores the providers without calling them, so creating the factory triggers no host calls
     * and builds no adapter.
     */
    public static ProvideAnalyticsTrackerFactory create(AnalyticsModule analyticsModule, Provider coroutineDispatchersProvider, Provider analyticsDataProvider, Provider firebaseAdapterProvider) {
        return new ProvideAnalyticsTrackerFactory(analyticsModule, coroutineDispatchersProvider, analyticsDataProvider, firebaseAdapterProvider);
    }

    /**
     * Preconditions.checkNotNullFromProvides rejects a null from the module method, so a null tracker fails here, not at first use.
     */
    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule analyticsModule, CoroutineScopes coroutineScopes, SnowplowAnalyticsAdapter snowplowAnalyticsAdapter, FirebaseAnalyticsAdapter firebaseAnalyticsAdapter) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideAnalyticsTracker(coroutineScopes, snowplowAnalyticsAdapter, firebaseAnalyticsAdapter));
    }

    @Override
    public AnalyticsTracker get() {
        // Each get pulls new dependencies from the providers; only the DoubleCheck.provider wrapper in the
        // component keeps one tracker.
        return provideAnalyticsTracker(this.module, (CoroutineScopes) this.coroutineDispatchersProvider.get(), (SnowplowAnalyticsAdapter) this.analyticsDataProvider.get(), (FirebaseAnalyticsAdapter) this.firebaseAdapterProvider.get());
    }
}
