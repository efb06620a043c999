/*
 * Supplies the NavigationApi by handing a cicerone Router and the AppModel, each fetched from its
 * provider, to NavigationModule.provideNavigator. A null result is rejected.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.Router;
import com.valvorix.common.common_main.domain.models.AppModel;
import com.valvorix.core.core_navigation_api.NavigationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationFactory implements Factory {
    private final NavigationModule module;

    /**
     * Its value is cast to a cicerone Router in get() and passed to the module as ciceroneHolder.
     */
    private final Provider ciceroneHolderProvider;

    private final Provider appModelProvider;

    public NavigationFactory(NavigationModule navigationModule, Provider ciceroneHolderProvider, Provider appModelProvider) {
        this.module = navigationModule;
        this.ciceroneHolderProvider = ciceroneHolderProvider;
        this.appModelProvider = appModelProvider;
    }

    public static NavigationFactory create(NavigationModule navigationModule, Provider ciceroneHolderProvider, Provider appModelProvider) {
        return new NavigationFactory(navigationModule, ciceroneHolderProvider, appModelProvider);
    }

    public static NavigationApi provideNavigator(NavigationModule navigationModule, Router ciceroneHolder, AppModel appModel) {
        return Preconditions.checkNotNullFromProvides(navigationModule.provideNavigator(ciceroneHolder, appModel));
    }

    @Override
    public NavigationApi get() {
        // Both providers are read on every call, Router first. Each get() may therefore build a
        // new NavigationApi unless the module or the providers reuse one.
        return provideNavigator(this.module, (Router) this.ciceroneHolderProvider.get(), (AppModel) this.appModelProvider.get());
    }
}
