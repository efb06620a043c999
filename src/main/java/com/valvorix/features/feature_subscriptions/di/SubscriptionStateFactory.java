/*
 * Supplies SubscriptionStateReducer objects. Each get takes a mapper from mapperProvider and hands
 * it to provideState, which asks the module for the reducer and rejects null. In
 * DaggerSubscriptionComponent the mapper provider is a SubscriptionMapperFactory, so each get here
 * also triggers a new mapper request to the module.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionStateFactory implements Factory<SubscriptionStateReducer> {
    private final SubscriptionProvidersModule module;
    private final Provider<SubscriptionTextMapper> mapperProvider;

    public SubscriptionStateFactory(SubscriptionProvidersModule module, Provider<SubscriptionTextMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }
    @Override
    public SubscriptionStateReducer get() {
        // The mapper is fetched on every call, not once at construction, so a failing mapper
        // provider makes every get fail.
        return provideState(this.module, this.mapperProvider.get());
    }
    public static SubscriptionStateFactory create(SubscriptionProvidersModule module, Provider<SubscriptionTextMapper> mapperProvider) {
        return new SubscriptionStateFactory(module, mapperProvider);
    }
    public static SubscriptionStateReducer provideState(SubscriptionProvidersModule module, SubscriptionTextMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionProductsState(mapper));
    }
}
