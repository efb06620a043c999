/*
 * Supplies the AppComponent on every get call by reading an AppDependencies from keyProvider and
 * passing it to AppServicesModule.provideCommonUtilsApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.common.common_utils.di.AppDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsProviderFactory implements Factory {
    private final AppServicesModule coreModule;
    private final Provider keyProvider;

    public UtilsProviderFactory(AppServicesModule appServicesModule, Provider keyProvider) {
        this.coreModule = appServicesModule;
        this.keyProvider = keyProvider;
    }

    public static AppComponent provideUtilsDependency(AppServicesModule appServicesModule, AppDependencies appDependencies) {
        // checkNotNullFromProvides returns the component unchanged, or throws NullPointerException
        // if it is null.
        return Preconditions.checkNotNullFromProvides(appServicesModule.provideCommonUtilsApi(appDependencies));
    }

    public static UtilsProviderFactory create(AppServicesModule appServicesModule, Provider keyProvider) {
        return new UtilsProviderFactory(appServicesModule, keyProvider);
    }

    @Override
    public AppComponent get() {
        // keyProvider must yield an AppDependencies; any other type throws ClassCastException at
        // this cast.
        return provideUtilsDependency(coreModule, (AppDependencies) keyProvider.get());
    }
}
