/*
 * Supplies a cicerone NavigatorHolder from NavigationModule.provideNavigatorHolder. It needs no
 * input besides the module itself and checks the result for null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory {
    private final NavigationModule module;

    public RouterFactory(NavigationModule navigationModule) {
        this.module = navigationModule;
    }

    public static RouterFactory create(NavigationModule navigationModule) {
        return new RouterFactory(navigationModule);
    }

    /**
     * Calls provideNavigatorHolder on each invocation; no instance is cached here.
     */
    public static NavigatorHolder provideRouter(NavigationModule navigationModule) {
        return Preconditions.checkNotNullFromProvides(navigationModule.provideNavigatorHolder());
    }

    @Override
    public NavigatorHolder get() {
        return provideRouter(this.module);
    }
}
