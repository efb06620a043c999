/*
 * Supplies a SettingsRepository to a Dagger graph by resolving seven dependencies (settings and
 * user data sources, a push network source, network settings, a dispatcher, language settings and
 * a result handler) and passing them to the module's provideSettingsRepository. get() resolves
 * every provider in declaration order and routes through the static provide method, which throws
 * NullPointerException on a null result. Several interactor factories in this package take a
 * Provider of SettingsRepository, so the repository built here can feed them.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
    private final FeatureProfileModule component;

    /**
     * All seven providers are held unresolved; neither construction nor create calls get() on any
     * of them.
     */
    private final Provider<SettingsLocalSource> mainSettingsProvider;

    private final Provider<UserDataSource> userSettingsProvider;

    private final Provider<PushSettingsNetworkSource> networkProvider;

    private final Provider<NetworkSettingsDataSource> networkSettingsProvider;

    private final Provider<DispatcherProvider> coroutineProvider;

    /**
     * Supplies the LanguageSettings passed to the module sixth.
     */
    private final Provider<LanguageSettings> languageProvider;

    private final Provider<ResultHandler> resultHandlerProvider;

    /**
     * Each provider has a distinct type, so a swapped argument fails to compile rather than wiring
     * the wrong source.
     */
    public SettingsRepositoryFactory(
            FeatureProfileModule component, Provider<SettingsLocalSource> mainSettingsProvider,
            Provider<UserDataSource> userSettingsProvider, Provider<PushSettingsNetworkSource> networkProvider,
            Provider<NetworkSettingsDataSource> networkSettingsProvider, Provider<DispatcherProvider> coroutineProvider,
            Provider<LanguageSettings> languageProvider, Provider<ResultHandler> resultHandlerProvider) {
        this.component = component;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.networkProvider = networkProvider;
        this.networkSettingsProvider = networkSettingsProvider;
        this.coroutineProvider = coroutineProvider;
        this.languageProvider = languageProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static SettingsRepositoryFactory create(
            FeatureProfileModule component, Provider<SettingsLocalSource> mainSettingsProvider,
            Provider<UserDataSource> userSettingsProvider, Provider<PushSettingsNetworkSource> networkProvider,
            Provider<NetworkSettingsDataSource> networkSettingsProvider, Provider<DispatcherProvider> coroutineProvider,
            Provider<LanguageSettings> languageProvider, Provider<ResultHandler> resultHandlerProvider) {
        return new SettingsRepositoryFactory(component, mainSettingsProvider, userSettingsProvider, networkProvider, networkSettingsProvider,
                coroutineProvider, languageProvider, resultHandlerProvider);
    }

    /**
     * Argument order follows provideSettingsRepository exactly: main settings, user settings, push
     * network source, network settings, dispatcher, language, result handler.
     */
    public static SettingsRepository provideSettingsRepository(
            FeatureProfileModule component, SettingsLocalSource mainSettings,
            UserDataSource userSettings, PushSettingsNetworkSource network,
            NetworkSettingsDataSource networkSettings, DispatcherProvider coroutineProvider,
            LanguageSettings language, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(component
                .provideSettingsRepository(mainSettings, userSettings, network, networkSettings, coroutineProvider, language, resultHandler));
    }

    @Override
    public SettingsRepository get() {
        // Seven provider calls per get(), left to right; if one throws, the later ones are not
        // called and no repository is built. Nothing is cached, so repeated calls repeat the whole
        // resolution.
        return provideSettingsRepository(component, mainSettingsProvider.get(), userSettingsProvider.get(), networkProvider.get(),
                networkSettingsProvider.get(), coroutineProvider.get(), languageProvider.get(), resultHandlerProvider.get());
    }
}
