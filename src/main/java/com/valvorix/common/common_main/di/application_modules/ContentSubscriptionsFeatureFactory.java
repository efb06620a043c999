/*
 * Supplies ContentSubscriptionsDependencies to Dagger by passing the app component, network and
 * settings collaborators to DependenciesModule.provideContentSubscriptionsDependencies. get()
 * resolves the three stored providers and routes them through the static
 * provideContentSubscriptions, which also serves callers that already hold the values.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentSubscriptionsFeatureFactory implements Factory<ContentSubscriptionsDependencies> {
    private final DependenciesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<ComponentDependencies> networkProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    /**
     * Only keeps the references; every Provider is resolved later, inside get().
     */
    public ContentSubscriptionsFeatureFactory(DependenciesModule module, Provider<AppComponent> commonUtilsProvider,
                                              Provider<ComponentDependencies> networkProvider, Provider<CoreSettingsApi> settingsProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContentSubscriptionsFeatureFactory create(DependenciesModule module, Provider<AppComponent> commonUtilsProvider,
                                                            Provider<ComponentDependencies> networkProvider, Provider<CoreSettingsApi> settingsProvider) {
        return new ContentSubscriptionsFeatureFactory(module, commonUtilsProvider, networkProvider, settingsProvider);
    }

    public static ContentSubscriptionsDependencies provideContentSubscriptions(DependenciesModule module,
                                                                               AppComponent commonUtils, ComponentDependencies network,
                                                                               CoreSettingsApi settings) {
        // The module's return value must be non-null: checkNotNullFromProvides throws a
        // NullPointerException otherwise, so a null never reaches the consumer of these
        // dependencies.
        return Preconditions.checkNotNullFromProvides(module.provideContentSubscriptionsDependencies(commonUtils, network, settings));
    }

    @Override
    public ContentSubscriptionsDependencies get() {
        // The providers are queried on every call, in the order common utils, network, settings,
        // and nothing is cached here, so repeated calls build the dependencies again.
        return provideContentSubscriptions(module, commonUtilsProvider.get(), networkProvider.get(), settingsProvider.get());
    }
}
