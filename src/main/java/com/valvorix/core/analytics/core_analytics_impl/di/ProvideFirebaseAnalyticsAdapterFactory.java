/*
 * Produces a FirebaseAnalyticsAdapter from a Context. The get method resolves the Context provider
 * and passes the Context through the static provideFirebaseAnalyticsAdapter to
 * AnalyticsModule.provideFirebaseAnalyticsAdapter. Each get repeats both steps, so the factory
 * keeps no adapter of its own.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.core.analytics.core_analytics_impl.data.FirebaseAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFirebaseAnalyticsAdapterFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider contextProvider;

    public ProvideFirebaseAnalyticsAdapterFactory(AnalyticsModule analyticsModule, Provider contextProvider) {
        this.module = analyticsModule;
        this.contextProvider = contextProvider;
    }

    /**
     * Stores the module and provider only; the Context is not requested until get runs.
     */
    public static ProvideFirebaseAnalyticsAdapterFactory create(AnalyticsModule analyticsModule, Provider contextProvider) {
        return new ProvideFirebaseAnalyticsAdapterFactory(analyticsModule, contextProvider);
    }

    public static FirebaseAnalyticsAdapter provideFirebaseAnalyticsAdapter(AnalyticsModule analyticsModule, Context context) {
        // A null adapter from the module fails here via Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideFirebaseAnalyticsAdapter(context));
    }

    @Override
    public FirebaseAnalyticsAdapter get() {
        return provideFirebaseAnalyticsAdapter(this.module, (Context) this.contextProvider.get());
    }
}
