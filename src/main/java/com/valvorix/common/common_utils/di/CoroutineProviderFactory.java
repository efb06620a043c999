/*
 * Supplies a DispatcherProvider to Dagger by delegating to AppModule.provideDispatcherProvider; it
 * has no inputs of its own and stores nothing but the module.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineProviderFactory implements Factory<DispatcherProvider> {

    private final AppModule component;

    public CoroutineProviderFactory(AppModule appModule) {
        this.component = appModule;
    }

    public static CoroutineProviderFactory create(AppModule appModule) {
        return new CoroutineProviderFactory(appModule);
    }

    /**
     * Static entry point that works without a factory instance; if the module returns null,
     * checkNotNullFromProvides throws a NullPointerException here.
     */
    public static DispatcherProvider provideCoroutines(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDispatcherProvider());
    }

    @Override // javax.inject.Provider
    public DispatcherProvider get() {
        return provideCoroutines(this.component);
    }
}
