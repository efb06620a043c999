/*
 * Builds an ApolloClient on demand. It pulls an OkHttpClient, a websocket engine, a websocket
 * message interceptor, a zero-argument function and a string from their providers and hands all of
 * them to the module's provideApolloClient. The static create and provideApolloClient methods let
 * callers either keep a reusable factory or build a client directly from ready values, and get
 * joins the two paths.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine;
import com.valvorix.core.core_network.ws.WebSocketMessageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Factory {
    private final NetworkClientModule module;
    private final Provider okHttpClientProvider;
    private final Provider webSocketEngineProvider;
    private final Provider webSocketMessageInterceptorProvider;
    /**
     * Supplies a Function0 that is passed through untouched; what it does is decided inside the
     * module.
     */
    private final Provider lambdaProvider;
    private final Provider stringProvider;

    public ApolloClientFactory(NetworkClientModule networkClientModule, Provider okHttpClientProvider, Provider webSocketEngineProvider, Provider webSocketMessageInterceptorProvider, Provider lambdaProvider, Provider stringProvider) {
        this.module = networkClientModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.webSocketEngineProvider = webSocketEngineProvider;
        this.webSocketMessageInterceptorProvider = webSocketMessageInterceptorProvider;
        this.lambdaProvider = lambdaProvider;
        this.stringProvider = stringProvider;
    }

    public static ApolloClientFactory create(NetworkClientModule networkClientModule, Provider okHttpClientProvider, Provider webSocketEngineProvider, Provider webSocketMessageInterceptorProvider, Provider lambdaProvider, Provider stringProvider) {
        return new ApolloClientFactory(networkClientModule, okHttpClientProvider, webSocketEngineProvider, webSocketMessageInterceptorProvider, lambdaProvider, stringProvider);
    }

    public static ApolloClient provideApolloClient(NetworkClientModule networkClientModule, OkHttpClient okHttpClient, OkHttpWebSocketEngine okHttpWebSocketEngine, WebSocketMessageInterceptor webSocketMessageInterceptor, kotlin.jvm.functions.Function0 function, String str) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null client.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideApolloClient(okHttpClient, okHttpWebSocketEngine, webSocketMessageInterceptor, function, str));
    }

    @Override
    public ApolloClient get() {
        // Each call asks every provider afresh and calls the module again, so whether instances
        // are shared depends on those providers and the module. Each argument is cast from a raw
        // Provider, and a wrong type fails with ClassCastException.
        return provideApolloClient(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (OkHttpWebSocketEngine) this.webSocketEngineProvider.get(), (WebSocketMessageInterceptor) this.webSocketMessageInterceptorProvider.get(), (kotlin.jvm.functions.Function0) this.lambdaProvider.get(), (String) this.stringProvider.get());
    }
}
