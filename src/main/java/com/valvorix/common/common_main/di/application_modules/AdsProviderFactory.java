/*
 * Dagger factory that supplies the ads core API. get pulls CoreAdsDependencies from its provider
 * and hands them, with the stored AppServicesModule, to the static provideAds, which asks the
 * module for the API. create is a static alternative to the constructor and takes the same
 * arguments.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.di.CoreAdsDependencies;

public final class AdsProviderFactory implements dagger.internal.Factory {
    private final AppServicesModule component;
    private final javax.inject.Provider<CoreAdsDependencies> provider;

    public AdsProviderFactory(AppServicesModule appServicesModule, javax.inject.Provider<CoreAdsDependencies> aVar) {
        this.component = appServicesModule;
        this.provider = aVar;
    }

    public static AdsCoreApi provideAds(AppServicesModule appServicesModule, CoreAdsDependencies coreAdsDependencies) {
        // The result is checked through Preconditions.checkNotNullFromProvides before the cast, and every get builds it again.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appServicesModule.provideAdsCoreApi(coreAdsDependencies));
    }

    public static AdsProviderFactory create(AppServicesModule appServicesModule, javax.inject.Provider<CoreAdsDependencies> aVar) {
        return new AdsProviderFactory(appServicesModule, aVar);
    }

    @Override // javax.inject.Provider
    public AdsCoreApi get() {
        // The dependencies provider is queried on every call, so each result uses whatever that
        // provider returns at that moment.
        return provideAds(this.component, this.provider.get());
    }
}
