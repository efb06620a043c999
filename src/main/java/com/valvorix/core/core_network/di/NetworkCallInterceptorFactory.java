/*
 * Builds a NetworkCallInterceptor from an EventMediator and a DispatcherProvider by way of the
 * network client module. The factory keeps the module and two providers. get resolves both
 * providers and forwards their values to the static provideNetworkCallInterceptor, which callers
 * can also use directly with ready values.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkCallInterceptorFactory implements Factory {
    private final NetworkClientModule module;
    private final Provider eventMediatorProvider;
    /**
     * Holds a javax Provider whose get must return a DispatcherProvider; that returned object, not
     * this field, is what reaches the module.
     */
    private final Provider dispatcherProvider;

    public NetworkCallInterceptorFactory(NetworkClientModule networkClientModule, Provider eventMediatorProvider, Provider dispatcherProvider) {
        this.module = networkClientModule;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static NetworkCallInterceptorFactory create(NetworkClientModule networkClientModule, Provider eventMediatorProvider, Provider dispatcherProvider) {
        return new NetworkCallInterceptorFactory(networkClientModule, eventMediatorProvider, dispatcherProvider);
    }

    public static NetworkCallInterceptor provideNetworkCallInterceptor(NetworkClientModule networkClientModule, EventMediator eventMediator, DispatcherProvider dispatcherProvider) {
        // A null interceptor from the module surfaces here as NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideNetworkCallInterceptor(eventMediator, dispatcherProvider));
    }

    @Override
    public NetworkCallInterceptor get() {
        // The EventMediator provider is resolved before the DispatcherProvider one, and each
        // result is cast from a raw Provider.
        return provideNetworkCallInterceptor(this.module, (EventMediator) this.eventMediatorProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
