/*
 * Supplies the ResultHandler binding from a DispatcherProvider. get() resolves the dispatcher from
 * coroutineProvider. provideResultHandler then passes it to AppModule.provideResultHandler and
 * turns a null return into a NullPointerException.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.result_handler.ResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResultHandlerFactory implements Factory<ResultHandler> {

    private final AppModule component;

    /**
     * Raw Provider whose value goes unchecked until get() casts it to DispatcherProvider, so a
     * miswired binding shows up only on the first request.
     */
    private final Provider coroutineProvider;

    public ResultHandlerFactory(AppModule appModule, Provider coroutineProvider) {
        this.component = appModule;
        this.coroutineProvider = coroutineProvider;
    }

    public static ResultHandlerFactory create(AppModule appModule, Provider coroutineProvider) {
        return new ResultHandlerFactory(appModule, coroutineProvider);
    }

    public static ResultHandler provideResultHandler(AppModule appModule, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideResultHandler(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public ResultHandler get() {
        return provideResultHandler(this.component, (DispatcherProvider) this.coroutineProvider.get());
    }
}
