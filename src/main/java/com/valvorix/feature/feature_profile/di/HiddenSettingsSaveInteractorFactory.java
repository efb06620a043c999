/*
 * Produces a HiddenSettingsSaveInteractor for a Dagger graph from a NetworkSettingsDataSource and
 * a ResultHandler, passed to the module's provideGetIsAdEnabledInteractor. It depends on the
 * settings data source itself rather than on a repository, alongside a ResultHandler. get()
 * resolves both providers and routes through the static provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsSaveInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsSaveInteractorFactory implements Factory<HiddenSettingsSaveInteractor> {
    private final FeatureProfileModule component;

    /**
     * Resolved inside get() before the ResultHandler, following Java's left-to-right argument
     * evaluation.
     */
    private final Provider<NetworkSettingsDataSource> networkSettingsProvider;

    /**
     * Passed to the module unchanged; this factory does not use it itself.
     */
    private final Provider<ResultHandler> resultHandlerProvider;

    public HiddenSettingsSaveInteractorFactory(
            FeatureProfileModule component, Provider<NetworkSettingsDataSource> networkSettingsProvider,
            Provider<ResultHandler> resultHandlerProvider) {
        this.component = component;
        this.networkSettingsProvider = networkSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static HiddenSettingsSaveInteractorFactory create(
            FeatureProfileModule component, Provider<NetworkSettingsDataSource> networkSettingsProvider,
            Provider<ResultHandler> resultHandlerProvider) {
        return new HiddenSettingsSaveInteractorFactory(component, networkSettingsProvider, resultHandlerProvider);
    }

    public static HiddenSettingsSaveInteractor provideHiddenSettingsSaveInteractor(
            FeatureProfileModule component, NetworkSettingsDataSource networkSettings,
            ResultHandler resultHandler) {
        // A null module result throws NullPointerException here rather than reaching the consumer.
        return Preconditions.checkNotNullFromProvides(component.provideGetIsAdEnabledInteractor(networkSettings, resultHandler));
    }

    @Override
    public HiddenSettingsSaveInteractor get() {
        return provideHiddenSettingsSaveInteractor(component, networkSettingsProvider.get(), resultHandlerProvider.get());
    }
}
