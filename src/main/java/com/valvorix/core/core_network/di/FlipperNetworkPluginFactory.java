/*
 * Produces the NetworkFlipperPlugin from the network client module, either through a stored
 * factory's get or through the static provideFlipperNetworkPlugin when the module is at hand.
 */
package com.valvorix.core.core_network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlipperNetworkPluginFactory implements Factory {
    private final NetworkClientModule module;

    public FlipperNetworkPluginFactory(NetworkClientModule networkClientModule) {
        this.module = networkClientModule;
    }

    public static FlipperNetworkPluginFactory create(NetworkClientModule networkClientModule) {
        return new FlipperNetworkPluginFactory(networkClientModule);
    }

    public static com.facebook.flipper.plugins.network.NetworkFlipperPlugin provideFlipperNetworkPlugin(NetworkClientModule networkClientModule) {
        // The module method takes no arguments, so the result depends only on the module; a null
        // result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideNetworkFlipperPlugin());
    }

    @Override
    public com.facebook.flipper.plugins.network.NetworkFlipperPlugin get() {
        return provideFlipperNetworkPlugin(this.module);
    }
}
