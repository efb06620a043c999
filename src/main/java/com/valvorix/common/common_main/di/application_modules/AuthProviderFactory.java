/*
 * Dagger factory for the core auth accessors. get takes the current CoreAuthDependencies from its
 * provider and passes them, with the stored AppServicesModule, to provideAuth. provideAuth
 * delegates to the module's provideAuthCoreApi and throws if that call returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.CoreAuthAccessors;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;

public final class AuthProviderFactory implements dagger.internal.Factory {
    private final AppServicesModule module;
    private final javax.inject.Provider<CoreAuthDependencies> provider;

    public AuthProviderFactory(AppServicesModule appServicesModule, javax.inject.Provider<CoreAuthDependencies> aVar) {
        this.module = appServicesModule;
        this.provider = aVar;
    }

    public static CoreAuthAccessors provideAuth(AppServicesModule appServicesModule, CoreAuthDependencies coreAuthDependencies) {
        // The value is checked through Preconditions.checkNotNullFromProvides and rebuilt on every get unless a caller scopes it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appServicesModule.provideAuthCoreApi(coreAuthDependencies));
    }

    public static AuthProviderFactory create(AppServicesModule appServicesModule, javax.inject.Provider<CoreAuthDependencies> aVar) {
        return new AuthProviderFactory(appServicesModule, aVar);
    }

    @Override // javax.inject.Provider
    public CoreAuthAccessors get() {
        // If the dependencies provider throws, the module is never reached and the exception
        // passes straight out of get.
        return provideAuth(this.module, this.provider.get());
    }
}
