/*
 * Dagger factory for PushSettingsInteractor, which a CoreModule builds from a
 * PushSettingsRepository, the AppComponent and CoreSettingsApi. get resolves the three providers
 * on each call and passes them to providePush. providePush delegates to the module's
 * createPushSettingsInteractor and rejects a null result. create returns the same factory the
 * constructor would.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushSettingsInteractor;
import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

public final class PushProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppComponent> commonUtilsProvider;
    private final CoreModule component;
    private final javax.inject.Provider<PushSettingsRepository> repositoryProvider;
    private final javax.inject.Provider<CoreSettingsApi> settingsProvider;

    /**
     * Parameters map aVar to repositoryProvider, aVar2 to commonUtilsProvider and aVar3 to
     * settingsProvider. Each field is typed, so swapping two arguments would not compile.
     */
    public PushProviderFactory(CoreModule coreModule, javax.inject.Provider<PushSettingsRepository> aVar, javax.inject.Provider<AppComponent> aVar2, javax.inject.Provider<CoreSettingsApi> aVar3) {
        this.component = coreModule;
        this.repositoryProvider = aVar;
        this.commonUtilsProvider = aVar2;
        this.settingsProvider = aVar3;
    }

    public static PushProviderFactory create(CoreModule coreModule, javax.inject.Provider<PushSettingsRepository> aVar, javax.inject.Provider<AppComponent> aVar2, javax.inject.Provider<CoreSettingsApi> aVar3) {
        return new PushProviderFactory(coreModule, aVar, aVar2, aVar3);
    }

    public static PushSettingsInteractor providePush(CoreModule coreModule, PushSettingsRepository pushSettingsRepository, AppComponent appComponent, CoreSettingsApi coreSettingsApi) {
        // The interactor comes from the core module with its arguments in the order repository,
        // app, settings, and the result is checked through Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(coreModule.createPushSettingsInteractor(pushSettingsRepository, appComponent, coreSettingsApi));
    }

    @Override // javax.inject.Provider
    public PushSettingsInteractor get() {
        // The repository provider is queried first, and if any provider throws, the interactor is
        // never built.
        return providePush(this.component, this.repositoryProvider.get(), this.commonUtilsProvider.get(), this.settingsProvider.get());
    }
}
