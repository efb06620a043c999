/*
 * Produces an AdsComponent by resolving AdsDependencies from its provider and passing them to
 * BusinessLogicModule.provideAdsApi, with no caching between calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.ads.di.AdsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsComponentFactory implements Factory {
    private final BusinessLogicModule module;

    private final Provider adsDependenciesProvider;

    public AdsComponentFactory(BusinessLogicModule businessLogicModule, Provider adsDependenciesProvider) {
        this.module = businessLogicModule;
        this.adsDependenciesProvider = adsDependenciesProvider;
    }

    /**
     * Can be called without an instance when the dependencies are already in hand. A null from
     * provideAdsApi makes checkNotNullFromProvides throw a NullPointerException instead of
     * returning it, so get() and direct callers share one null check.
     */
    public static AdsComponent provideAds(BusinessLogicModule businessLogicModule, AdsDependencies adsDependencies) {
        return Preconditions.checkNotNullFromProvides(businessLogicModule.provideAdsApi(adsDependencies));
    }

    public static AdsComponentFactory create(BusinessLogicModule businessLogicModule, Provider adsDependenciesProvider) {
        return new AdsComponentFactory(businessLogicModule, adsDependenciesProvider);
    }

    @Override
    public AdsComponent get() {
        return provideAds(this.module, (AdsDependencies) this.adsDependenciesProvider.get());
    }
}
