/*
 * Produces SubscriptionTextMapper instances for the subscription component. create stores the
 * module and two providers; each get then pulls a fresh resource manager and app type holder from
 * those providers and passes them to provideMapper, which asks the module for the mapper. This
 * class stores no mapper, so repeated get calls each go back to the module.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionMapperFactory implements Factory<SubscriptionTextMapper> {
    private final SubscriptionProvidersModule module;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<AppTypeHolder> appTypeHolderProvider;

    public SubscriptionMapperFactory(SubscriptionProvidersModule module, Provider<ResourceManager> resourceManagerProvider, Provider<AppTypeHolder> appTypeHolderProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }
    @Override
    public SubscriptionTextMapper get() {
        // Provider values are read at call time, resource manager first and then app type holder.
        // An exception from either provider propagates before the module is called.
        return provideMapper(this.module, this.resourceManagerProvider.get(), this.appTypeHolderProvider.get());
    }
    public static SubscriptionMapperFactory create(SubscriptionProvidersModule module, Provider<ResourceManager> resourceManagerProvider, Provider<AppTypeHolder> appTypeHolderProvider) {
        return new SubscriptionMapperFactory(module, resourceManagerProvider, appTypeHolderProvider);
    }
    /**
     * Usable without an instance when the values are already at hand. checkNotNullFromProvides
     * throws NullPointerException if the module returns null.
     */
    public static SubscriptionTextMapper provideMapper(SubscriptionProvidersModule module, ResourceManager resourceManager, AppTypeHolder appTypeHolder) {
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionProductsMapper(resourceManager, appTypeHolder));
    }
}
