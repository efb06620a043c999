/*
 * Assembles an OkHttpClient by passing four collaborators to the network client module: a
 * NetworkInterceptorController, an InspectionGate, a FlipperOkhttpInterceptor and a
 * NetworkCallInterceptor. The providers stay unresolved until get, so the collaborators are
 * obtained only when a client is requested. provideOkHttpClient can also be called directly with
 * ready values, bypassing the stored providers.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.inspection.InspectionGate;
import com.valvorix.core.core_network.interceptor.NetworkCallInterceptor;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
    private final NetworkClientModule module;
    /**
     * Each provider field maps to one provideOkHttpClient parameter in declaration order. All four
     * are raw Provider, so a wrong binding shows up only as ClassCastException in get.
     */
    private final Provider interceptorControllerProvider;
    private final Provider inspectionGateProvider;
    private final Provider flipperInterceptorProvider;
    private final Provider networkCallInterceptorProvider;

    public OkHttpClientFactory(NetworkClientModule networkClientModule, Provider interceptorControllerProvider, Provider inspectionGateProvider, Provider flipperInterceptorProvider, Provider networkCallInterceptorProvider) {
        this.module = networkClientModule;
        this.interceptorControllerProvider = interceptorControllerProvider;
        this.inspectionGateProvider = inspectionGateProvider;
        this.flipperInterceptorProvider = flipperInterceptorProvider;
        this.networkCallInterceptorProvider = networkCallInterceptorProvider;
    }

    public static OkHttpClientFactory create(NetworkClientModule networkClientModule, Provider interceptorControllerProvider, Provider inspectionGateProvider, Provider flipperInterceptorProvider, Provider networkCallInterceptorProvider) {
        return new OkHttpClientFactory(networkClientModule, interceptorControllerProvider, inspectionGateProvider, flipperInterceptorProvider, networkCallInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkClientModule networkClientModule, NetworkInterceptorController networkInterceptorController, InspectionGate inspectionGate, com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor flipperInterceptor, NetworkCallInterceptor networkCallInterceptor) {
        // The module decides how the four collaborators are attached to the client; this method
        // only forwards them and rejects a null result with NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideOkHttpClient(networkInterceptorController, inspectionGate, flipperInterceptor, networkCallInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved in this order: controller, gate, Flipper interceptor, call
        // interceptor. An exception from one of them stops those after it from running.
        return provideOkHttpClient(this.module, (NetworkInterceptorController) this.interceptorControllerProvider.get(), (InspectionGate) this.inspectionGateProvider.get(), (com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor) this.flipperInterceptorProvider.get(), (NetworkCallInterceptor) this.networkCallInterceptorProvider.get());
    }
}
