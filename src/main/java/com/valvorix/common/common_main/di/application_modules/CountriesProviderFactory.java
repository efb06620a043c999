/*
 * Supplies a CountriesDependency on every get call by reading a CountriesKey from keyProvider and
 * passing it to AppServicesModule.provideCountriesApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesDependency;
import com.valvorix.common.common_bl.countries.di.CountriesKey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CountriesProviderFactory implements Factory {
    private final AppServicesModule coreModule;
    private final Provider keyProvider;

    public CountriesProviderFactory(AppServicesModule appServicesModule, Provider keyProvider) {
        this.coreModule = appServicesModule;
        this.keyProvider = keyProvider;
    }

    public static CountriesDependency provideCountriesDependency(AppServicesModule appServicesModule, CountriesKey countriesKey) {
        // checkNotNullFromProvides returns the module's result unchanged, or throws
        // NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(appServicesModule.provideCountriesApi(countriesKey));
    }

    public static CountriesProviderFactory create(AppServicesModule appServicesModule, Provider keyProvider) {
        return new CountriesProviderFactory(appServicesModule, keyProvider);
    }

    @Override
    public CountriesDependency get() {
        // The cast fixes CountriesKey as the only type keyProvider may yield; anything else throws
        // ClassCastException here.
        return provideCountriesDependency(coreModule, (CountriesKey) keyProvider.get());
    }
}
