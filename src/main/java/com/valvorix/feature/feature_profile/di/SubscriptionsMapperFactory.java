/*
 * Supplies a SubscriptionTextMapper to a Dagger graph from a ResourceManager and an AppTypeHolder,
 * passed in that order to the module's provideSubscriptionTextMapper. get() resolves both
 * providers and routes through the static provide method, whose null check throws
 * NullPointerException on a null result. SettingsStateFactory takes a Provider of this same type.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsMapperFactory implements Factory<SubscriptionTextMapper> {
    private final FeatureProfileModule component;

    /**
     * Resolved first in get(), before the AppTypeHolder.
     */
    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * The same type that RulesInteractorFactory depends on; here it is passed only to
     * provideSubscriptionTextMapper.
     */
    private final Provider<AppTypeHolder> appTypeHolderProvider;

    public SubscriptionsMapperFactory(
            FeatureProfileModule component, Provider<ResourceManager> resourceManagerProvider,
            Provider<AppTypeHolder> appTypeHolderProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    public static SubscriptionsMapperFactory create(
            FeatureProfileModule component, Provider<ResourceManager> resourceManagerProvider,
            Provider<AppTypeHolder> appTypeHolderProvider) {
        return new SubscriptionsMapperFactory(component, resourceManagerProvider, appTypeHolderProvider);
    }

    public static SubscriptionTextMapper provideSubscriptionsMapper(
            FeatureProfileModule component, ResourceManager resourceManager,
            AppTypeHolder appTypeHolder) {
        return Preconditions.checkNotNullFromProvides(component.provideSubscriptionTextMapper(resourceManager, appTypeHolder));
    }

    @Override
    public SubscriptionTextMapper get() {
        // No caching: each call resolves both dependencies and builds through the module again.
        return provideSubscriptionsMapper(component, resourceManagerProvider.get(), appTypeHolderProvider.get());
    }
}
