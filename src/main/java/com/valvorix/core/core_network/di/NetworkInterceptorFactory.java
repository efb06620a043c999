/*
 * Creates the NetworkInterceptorController by passing five zero-argument functions, an Android
 * Context, an EventMediator, a DispatcherProvider and an AppTypeHolder to the module's
 * provideHeaderInterceptorProvider. The ten values are held as providers and resolved only when
 * get runs, so building the factory touches none of them. The static create and
 * provideNetworkInterceptor let callers choose between a stored factory and a one-off call with
 * ready values.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkInterceptorFactory implements Factory {
    private final NetworkClientModule module;
    /**
     * The five Function0 providers are positional: lambdaProvider1 feeds function1 and so on up to
     * lambdaProvider5. All five share the same raw type, so swapping two of them changes which
     * function the module receives in each slot without any type error.
     */
    private final Provider lambdaProvider1;
    private final Provider lambdaProvider2;
    private final Provider lambdaProvider3;
    private final Provider lambdaProvider4;
    private final Provider lambdaProvider5;
    /**
     * Resolved in get into the Android Context the module needs alongside the functions.
     */
    private final Provider contextProvider;
    private final Provider eventMediatorProvider;
    private final Provider dispatcherProvider;
    private final Provider appTypeHolderProvider;

    public NetworkInterceptorFactory(NetworkClientModule networkClientModule, Provider lambdaProvider1, Provider lambdaProvider2, Provider lambdaProvider3, Provider lambdaProvider4, Provider lambdaProvider5, Provider contextProvider, Provider eventMediatorProvider, Provider dispatcherProvider, Provider appTypeHolderProvider) {
        this.module = networkClientModule;
        this.lambdaProvider1 = lambdaProvider1;
        this.lambdaProvider2 = lambdaProvider2;
        this.lambdaProvider3 = lambdaProvider3;
        this.lambdaProvider4 = lambdaProvider4;
        this.lambdaProvider5 = lambdaProvider5;
        this.contextProvider = contextProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    public static NetworkInterceptorFactory create(NetworkClientModule networkClientModule, Provider lambdaProvider1, Provider lambdaProvider2, Provider lambdaProvider3, Provider lambdaProvider4, Provider lambdaProvider5, Provider contextProvider, Provider eventMediatorProvider, Provider dispatcherProvider, Provider appTypeHolderProvider) {
        return new NetworkInterceptorFactory(networkClientModule, lambdaProvider1, lambdaProvider2, lambdaProvider3, lambdaProvider4, lambdaProvider5, contextProvider, eventMediatorProvider, dispatcherProvider, appTypeHolderProvider);
    }

    public static NetworkInterceptorController provideNetworkInterceptor(NetworkClientModule networkClientModule, kotlin.jvm.functions.Function0 function1, kotlin.jvm.functions.Function0 function2, kotlin.jvm.functions.Function0 function3, kotlin.jvm.functions.Function0 function4, kotlin.jvm.functions.Function0 function5, Context context, EventMediator eventMediator, DispatcherProvider dispatcherProvider, AppTypeHolder appTypeHolder) {
        // Arguments keep the order of the parameter list, and a null module result raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideHeaderInterceptorProvider(function1, function2, function3, function4, function5, context, eventMediator, dispatcherProvider, appTypeHolder));
    }

    @Override
    public NetworkInterceptorController get() {
        // Providers are queried left to right: the lambdas first, then Context, EventMediator,
        // DispatcherProvider and AppTypeHolder. Each result is cast from a raw Provider, so a
        // misbound one fails with ClassCastException at this call.
        return provideNetworkInterceptor(this.module, (kotlin.jvm.functions.Function0) this.lambdaProvider1.get(), (kotlin.jvm.functions.Function0) this.lambdaProvider2.get(), (kotlin.jvm.functions.Function0) this.lambdaProvider3.get(), (kotlin.jvm.functions.Function0) this.lambdaProvider4.get(), (kotlin.jvm.functions.Function0) this.lambdaProvider5.get(), (Context) this.contextProvider.get(), (EventMediator) this.eventMediatorProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (AppTypeHolder) this.appTypeHolderProvider.get());
    }
}
