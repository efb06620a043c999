/*
 * Produces TransfersDependencies by passing an AppComponent, a CoreSettingsApi and network
 * ComponentDependencies to DependenciesModule.provideTransfersDependencies. get() resolves the
 * three providers in that order and delegates to the static proxyProvideTransfers, which throws a
 * NullPointerException on a null module result. No instance is stored, so each get() calls the
 * module afresh.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.transfers.di.TransfersDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersFactory2 implements Factory<TransfersDependencies> {
    private final DependenciesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<CoreSettingsApi> settingsProvider;

    private final Provider<ComponentDependencies> coreNetworkProvider;

    /**
     * Only captures the providers; nothing is resolved until get().
     */
    public TransfersFactory2(DependenciesModule module,
                             Provider<AppComponent> commonUtilsProvider,
                             Provider<CoreSettingsApi> settingsProvider,
                             Provider<ComponentDependencies> coreNetworkProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.settingsProvider = settingsProvider;
        this.coreNetworkProvider = coreNetworkProvider;
    }

    public static TransfersFactory2 create(DependenciesModule module,
                                           Provider<AppComponent> commonUtilsProvider,
                                           Provider<CoreSettingsApi> settingsProvider,
                                           Provider<ComponentDependencies> coreNetworkProvider) {
        return new TransfersFactory2(module, commonUtilsProvider, settingsProvider, coreNetworkProvider);
    }

    public static TransfersDependencies proxyProvideTransfers(DependenciesModule instance,
                                                              AppComponent commonUtilsComponent,
                                                              CoreSettingsApi coreSettingsApi,
                                                              ComponentDependencies coreNetworkComponentDependencies) {
        // A null from the module becomes a NullPointerException here rather than reaching
        // dependent code.
        return Preconditions.checkNotNullFromProvides(instance.provideTransfersDependencies(commonUtilsComponent, coreSettingsApi, coreNetworkComponentDependencies));
    }

    @Override
    public TransfersDependencies get() {
        // Makes three lookups, then one module call, per get(). A failure in settingsProvider
        // skips both coreNetworkProvider and the module.
        return proxyProvideTransfers(module, commonUtilsProvider.get(), settingsProvider.get(), coreNetworkProvider.get());
    }
}
