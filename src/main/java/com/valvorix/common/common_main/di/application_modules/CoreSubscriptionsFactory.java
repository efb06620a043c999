/*
 * Produces SubscriptionsDependencies from four collaborators: an app component, remote settings,
 * core settings and a user provider, each obtained from its own provider. get() resolves them in
 * that order and casts them from the raw provider results. It then delegates to the static
 * provideCoreSubscriptions, which calls DependenciesModule.provideCoreSubscriptionsDependencies
 * and rejects a null result. Apart from the module and provider references fixed at construction,
 * it holds no state.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreSubscriptionsFactory implements Factory<SubscriptionsDependencies> {
    private final DependenciesModule module;

    private final Provider appComponent;

    private final Provider remoteSettings;

    private final Provider coreSettings;

    private final Provider userProvider;

    /**
     * This parameter order differs from BlSubscriptionsFactory's for the same kinds of input: the
     * user provider comes last and remote settings are added. A caller wiring providers by
     * position must follow this list exactly, since raw providers let a misplaced one compile.
     */
    public CoreSubscriptionsFactory(
            final DependenciesModule module,
            final Provider appComponent,
            final Provider remoteSettings,
            final Provider coreSettings,
            final Provider userProvider
    ) {
        this.module = module;
        this.appComponent = appComponent;
        this.remoteSettings = remoteSettings;
        this.coreSettings = coreSettings;
        this.userProvider = userProvider;
    }

    public static CoreSubscriptionsFactory create(
            final DependenciesModule module,
            final Provider appComponent,
            final Provider remoteSettings,
            final Provider coreSettings,
            final Provider userProvider
    ) {
        return new CoreSubscriptionsFactory(
                module,
                appComponent,
                remoteSettings,
                coreSettings,
                userProvider
        );
    }

    public static SubscriptionsDependencies provideCoreSubscriptions(
            final DependenciesModule instance,
            final AppComponent appComponent,
            final RemoteSettingsCoreApi remoteSettings,
            final CoreSettingsApi coreSettings,
            final UserProvider userProvider
    ) {
        // A null from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreSubscriptionsDependencies(
                appComponent,
                remoteSettings,
                coreSettings,
                userProvider
        ));
    }

    @Override
    public SubscriptionsDependencies get() {
        // Each call pulls all four providers again; a provider that returns the wrong type fails
        // at its cast with ClassCastException before the module is called.
        return provideCoreSubscriptions(
                module,
                (AppComponent) appComponent.get(),
                (RemoteSettingsCoreApi) remoteSettings.get(),
                (CoreSettingsApi) coreSettings.get(),
                (UserProvider) userProvider.get()
        );
    }
}
