/*
 * Creates an InspectionGate by handing an Android Context and a NetworkFlipperPlugin to the
 * module's provideInspectorInitializer. Both inputs come from providers and are fetched only when
 * get runs, context first and then the plugin. The static provideInspection skips the providers
 * for callers that already hold the values.
 */
package com.valvorix.core.core_network.di;

import android.content.Context;

import com.valvorix.core.core_network.inspection.InspectionGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InspectionFactory implements Factory {
    private final NetworkClientModule module;
    private final Provider contextProvider;
    private final Provider flipperPluginProvider;

    public InspectionFactory(NetworkClientModule networkClientModule, Provider contextProvider, Provider flipperPluginProvider) {
        this.module = networkClientModule;
        this.contextProvider = contextProvider;
        this.flipperPluginProvider = flipperPluginProvider;
    }

    public static InspectionFactory create(NetworkClientModule networkClientModule, Provider contextProvider, Provider flipperPluginProvider) {
        return new InspectionFactory(networkClientModule, contextProvider, flipperPluginProvider);
    }

    public static InspectionGate provideInspection(NetworkClientModule networkClientModule, Context context, com.facebook.flipper.plugins.network.NetworkFlipperPlugin flipperPlugin) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkClientModule.provideInspectorInitializer(context, flipperPlugin));
    }

    @Override
    public InspectionGate get() {
        // Both providers are cast from raw types, so a misbound provider fails here with
        // ClassCastException.
        return provideInspection(this.module, (Context) this.contextProvider.get(), (com.facebook.flipper.plugins.network.NetworkFlipperPlugin) this.flipperPluginProvider.get());
    }
}
