/*
 * Dagger factory for the WebSocketMessageInterceptor. create stores a NetworkClientModule and
 * three providers. Each get call asks every provider for its value, casts the values to
 * OkHttpWebSocketEngine, EventMediator and DispatcherProvider, and hands them through the static
 * helper to the module's provideWebSocketMessageInterceptor.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine;
import com.valvorix.core.core_network.ws.WebSocketMessageInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebSocketMessageInterceptorFactory implements Factory {
    private final NetworkClientModule module;
    /**
     * The providers are raw types, so get casts their values; a provider that yields another type
     * fails with ClassCastException at get time, not at construction.
     */
    private final Provider engineProvider;
    private final Provider eventMediatorProvider;
    private final Provider coroutineDispatcherProvider;

    public WebSocketMessageInterceptorFactory(NetworkClientModule module, Provider engineProvider, Provider eventMediatorProvider, Provider coroutineDispatcherProvider) {
        this.module = module;
        this.engineProvider = engineProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    public static WebSocketMessageInterceptorFactory create(NetworkClientModule module, Provider engineProvider, Provider eventMediatorProvider, Provider coroutineDispatcherProvider) {
        return new WebSocketMessageInterceptorFactory(module, engineProvider, eventMediatorProvider, coroutineDispatcherProvider);
    }

    public static WebSocketMessageInterceptor provideWebSocketMessageInterceptor(NetworkClientModule module, OkHttpWebSocketEngine engine, EventMediator eventMediator, DispatcherProvider coroutineDispatcher) {
        // A null interceptor from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideWebSocketMessageInterceptor(engine, eventMediator, coroutineDispatcher));
    }

    @Override
    public WebSocketMessageInterceptor get() {
        // Providers are resolved here, not in the constructor, so the engine, mediator and
        // dispatcher are looked up only when an interceptor is requested; no result is cached.
        return provideWebSocketMessageInterceptor(this.module, (OkHttpWebSocketEngine) this.engineProvider.get(), (EventMediator) this.eventMediatorProvider.get(), (DispatcherProvider) this.coroutineDispatcherProvider.get());
    }
}
