/*
 * Supplies the ScreensCounter binding, which AppModule.provideScreensCounter builds from a
 * DispatcherProvider. get() resolves the dispatcher through coroutineProvider on every call and
 * routes it through the static provideScreensCounter, which rejects a null module result.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreensCounterFactory implements Factory<ScreensCounter> {

    private final AppModule component;

    private final Provider coroutineProvider;

    public ScreensCounterFactory(AppModule appModule, Provider coroutineProvider) {
        this.component = appModule;
        this.coroutineProvider = coroutineProvider;
    }

    public static ScreensCounterFactory create(AppModule appModule, Provider coroutineProvider) {
        return new ScreensCounterFactory(appModule, coroutineProvider);
    }

    public static ScreensCounter provideScreensCounter(AppModule appModule, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideScreensCounter(dispatcherProvider));
    }

    /**
     * No instance is kept, so repeated calls ask the module again; a single shared counter has to
     * come from the module or from a scope around this factory.
     */
    @Override // javax.inject.Provider
    public ScreensCounter get() {
        return provideScreensCounter(this.component, (DispatcherProvider) this.coroutineProvider.get());
    }
}
