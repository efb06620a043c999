/*
 * Turns a NetworkFlipperPlugin into a FlipperOkhttpInterceptor by passing it to the module's
 * provideInspectorInterceptor. The plugin is fetched from a provider only when get runs, so it is
 * resolved at the moment the interceptor is requested. The static helper lets callers skip the
 * provider when they already hold a plugin.
 */
package com.valvorix.core.core_network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlipperNetworkPluginProvider implements Factory {
    private final NetworkClientModule module;
    /**
     * Must yield a NetworkFlipperPlugin; any other type fails the cast in get.
     */
    private final Provider flipperPluginProvider;

    public FlipperNetworkPluginProvider(NetworkClientModule networkClientModule, Provider flipperPluginProvider) {
        this.module = networkClientModule;
        this.flipperPluginProvider = flipperPluginProvider;
    }

    public static FlipperNetworkPluginProvider create(NetworkClientModule networkClientModule, Provider flipperPluginProvider) {
        return new FlipperNetworkPluginProvider(networkClientModule, flipperPluginProvider);
    }

    public static com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor provideFlipperNetworkInterceptor(NetworkClientModule networkClientModule, com.facebook.flipper.plugins.network.NetworkFlipperPlugin flipperPlugin) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideInspectorInterceptor(flipperPlugin));
    }

    @Override
    public com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor get() {
        return provideFlipperNetworkInterceptor(this.module, (com.facebook.flipper.plugins.network.NetworkFlipperPlugin) this.flipperPluginProvider.get());
    }
}
