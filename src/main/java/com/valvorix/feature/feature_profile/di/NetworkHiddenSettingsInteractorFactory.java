/*
 * Builds a HiddenSettingsFlagInteractor for a Dagger graph from a NetworkSettingsDataSource and a
 * ResultHandler using the module's provideSaveAdEnableStateInteractor. It takes the same two
 * dependency types as HiddenSettingsSaveInteractorFactory but calls a different module method and
 * yields a different type. get() resolves both providers and delegates to the static provide
 * method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsFlagInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkHiddenSettingsInteractorFactory implements Factory<HiddenSettingsFlagInteractor> {
    private final FeatureProfileModule component;

    /**
     * Queried once per get(), the first of the two providers.
     */
    private final Provider<NetworkSettingsDataSource> networkSettingsProvider;

    private final Provider<ResultHandler> resultHandlerProvider;

    public NetworkHiddenSettingsInteractorFactory(
            FeatureProfileModule component,
            Provider<NetworkSettingsDataSource> networkSettingsProvider,
            Provider<ResultHandler> resultHandlerProvider) {
        this.component = component;
        this.networkSettingsProvider = networkSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static NetworkHiddenSettingsInteractorFactory create(
            FeatureProfileModule component,
            Provider<NetworkSettingsDataSource> networkSettingsProvider,
            Provider<ResultHandler> resultHandlerProvider) {
        return new NetworkHiddenSettingsInteractorFactory(component, networkSettingsProvider, resultHandlerProvider);
    }

    /**
     * Usable without a factory instance when both dependencies are already at hand.
     */
    public static HiddenSettingsFlagInteractor provideHiddenSettingsNetworkInteractor(
            FeatureProfileModule component,
            NetworkSettingsDataSource networkSettings, ResultHandler resultHandler) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(component.provideSaveAdEnableStateInteractor(networkSettings, resultHandler));
    }

    @Override
    public HiddenSettingsFlagInteractor get() {
        // No state is kept between calls; each one repeats the full resolution.
        return provideHiddenSettingsNetworkInteractor(component, networkSettingsProvider.get(), resultHandlerProvider.get());
    }
}
