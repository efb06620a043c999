/*
 * Creates an OkHttpWebSocketEngine from an OkHttpClient through the module's
 * provideWebSocketEngine. The client provider is resolved only inside get, so the engine is built
 * on demand, while the static method takes a ready client instead.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.ws.OkHttpWebSocketEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class WebSocketEngineFactory implements Factory {
    private final NetworkClientModule module;
    private final Provider okHttpClientProvider;

    public WebSocketEngineFactory(NetworkClientModule networkClientModule, Provider okHttpClientProvider) {
        this.module = networkClientModule;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static WebSocketEngineFactory create(NetworkClientModule networkClientModule, Provider okHttpClientProvider) {
        return new WebSocketEngineFactory(networkClientModule, okHttpClientProvider);
    }

    public static OkHttpWebSocketEngine provideWebSocketEngine(NetworkClientModule networkClientModule, OkHttpClient okHttpClient) {
        // A null engine from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideWebSocketEngine(okHttpClient));
    }

    @Override
    public OkHttpWebSocketEngine get() {
        // The raw provider result is cast to OkHttpClient, so a wrong binding fails here with
        // ClassCastException.
        return provideWebSocketEngine(this.module, (OkHttpClient) this.okHttpClientProvider.get());
    }
}
