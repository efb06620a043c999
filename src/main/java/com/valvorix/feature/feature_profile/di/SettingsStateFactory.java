/*
 * Produces a PremiumSettingsStateMapper for a Dagger graph by passing a SubscriptionTextMapper to
 * the module's providePremiumSettingsStateMapper. The text mapper comes from the graph, and
 * SubscriptionsMapperFactory in this package is one factory that supplies that type.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.PremiumSettingsStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsStateFactory implements Factory<PremiumSettingsStateMapper> {
    private final FeatureProfileModule component;

    /**
     * Resolved only inside get(), once per call.
     */
    private final Provider<SubscriptionTextMapper> subscriptionsMapperProvider;

    public SettingsStateFactory(
            FeatureProfileModule component,
            Provider<SubscriptionTextMapper> subscriptionsMapperProvider) {
        this.component = component;
        this.subscriptionsMapperProvider = subscriptionsMapperProvider;
    }

    public static SettingsStateFactory create(
            FeatureProfileModule component,
            Provider<SubscriptionTextMapper> subscriptionsMapperProvider) {
        return new SettingsStateFactory(component, subscriptionsMapperProvider);
    }

    public static PremiumSettingsStateMapper provideSettingsState(
            FeatureProfileModule component,
            SubscriptionTextMapper subscriptionsMapper) {
        // Throws NullPointerException if the module returns null; callers holding a text mapper
        // can call this directly.
        return Preconditions.checkNotNullFromProvides(component.providePremiumSettingsStateMapper(subscriptionsMapper));
    }

    @Override
    public PremiumSettingsStateMapper get() {
        // Each call resolves a mapper and runs the module again; nothing is kept between calls.
        return provideSettingsState(component, subscriptionsMapperProvider.get());
    }
}
