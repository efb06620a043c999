/*
 * Builds the NetworkListener binding from two upstream bindings, an EventMediator and a
 * DispatcherProvider. get() resolves both providers in that order and passes them, with the
 * module, to provideNetwork. provideNetwork calls AppModule.provideNetworkErrorLogger and throws a
 * NullPointerException if the result is null.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.network.NetworkListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkFactory implements Factory<NetworkListener> {

    private final AppModule component;

    private final Provider eventMediatorProvider;

    /**
     * Raw Provider whose value get() casts to DispatcherProvider; the result handler, screens
     * counter and profile notificator factories take a DispatcherProvider the same way.
     */
    private final Provider coroutineProvider;

    public NetworkFactory(AppModule appModule, Provider eventMediatorProvider, Provider coroutineProvider) {
        this.component = appModule;
        this.eventMediatorProvider = eventMediatorProvider;
        this.coroutineProvider = coroutineProvider;
    }

    public static NetworkFactory create(AppModule appModule, Provider eventMediatorProvider, Provider coroutineProvider) {
        return new NetworkFactory(appModule, eventMediatorProvider, coroutineProvider);
    }

    public static NetworkListener provideNetwork(AppModule appModule, EventMediator eventMediator, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideNetworkErrorLogger(eventMediator, dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public NetworkListener get() {
        return provideNetwork(this.component, (EventMediator) this.eventMediatorProvider.get(), (DispatcherProvider) this.coroutineProvider.get());
    }
}
