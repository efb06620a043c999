/*
 * Supplies a RateUsComponentApi on every get call by reading a RateUsDependencies from keyProvider
 * and handing it to BusinessLogicModule.provideRateUsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_rate_us.di.RateUsComponentApi;
import com.valvorix.features.feature_rate_us.di.RateUsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RateUsFeatureFactory implements Factory {
    private final BusinessLogicModule module;
    private final Provider keyProvider;

    public RateUsFeatureFactory(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        this.module = businessLogicModule;
        this.keyProvider = keyProvider;
    }

    public static RateUsFeatureFactory create(BusinessLogicModule businessLogicModule, Provider keyProvider) {
        return new RateUsFeatureFactory(businessLogicModule, keyProvider);
    }

    public static RateUsComponentApi provideRateUsDependency(BusinessLogicModule businessLogicModule, RateUsDependencies rateUsDependencies) {
        // checkNotNullFromProvides passes the module's result through, or throws
        // NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(businessLogicModule.provideRateUsApi(rateUsDependencies));
    }

    @Override
    public RateUsComponentApi get() {
        // keyProvider is raw, so only this cast requires a RateUsDependencies; any other type
        // throws ClassCastException.
        return provideRateUsDependency(module, (RateUsDependencies) keyProvider.get());
    }
}
