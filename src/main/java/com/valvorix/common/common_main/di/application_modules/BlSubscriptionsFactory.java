/*
 * Builds a SubscriptionsKey on demand from four objects: a subscriptions provider, an app
 * component, a user provider and core settings, each drawn from its own injected provider. get()
 * resolves the providers in a fixed order and casts each result. It then hands them to the static
 * provideBlSubscriptions, which calls DependenciesModule.provideSubscriptionsKey. Callers that
 * already hold the four objects can call the static method directly and skip the providers. Beyond
 * the module and the provider references set at construction, the class keeps no state between
 * calls.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsKey;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.core.core_subscriptions.di.SubscriptionsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlSubscriptionsFactory implements Factory<SubscriptionsKey> {
    private final DependenciesModule module;

    /**
     * Providers are held as raw types, so get() has to cast each result; a provider that yields
     * another type fails at that cast with ClassCastException, not at construction.
     */
    private final Provider subscriptionsProvider;

    private final Provider appComponent;

    private final Provider userProvider;

    private final Provider coreSettings;

    public BlSubscriptionsFactory(
            final DependenciesModule module,
            final Provider subscriptionsProvider,
            final Provider appComponent,
            final Provider userProvider,
            final Provider coreSettings
    ) {
        this.module = module;
        this.subscriptionsProvider = subscriptionsProvider;
        this.appComponent = appComponent;
        this.userProvider = userProvider;
        this.coreSettings = coreSettings;
    }

    public static BlSubscriptionsFactory create(
            final DependenciesModule module,
            final Provider subscriptionsProvider,
            final Provider appComponent,
            final Provider userProvider,
            final Provider coreSettings
    ) {
        return new BlSubscriptionsFactory(
                module,
                subscriptionsProvider,
                appComponent,
                userProvider,
                coreSettings
        );
    }

    public static SubscriptionsKey provideBlSubscriptions(
            final DependenciesModule instance,
            final SubscriptionsProvider subscriptionsProvider,
            final AppComponent appComponent,
            final UserProvider userProvider,
            final CoreSettingsApi coreSettings
    ) {
        // checkNotNullFromProvides turns a null return from the module method into a
        // NullPointerException, so callers of this method never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsKey(
                subscriptionsProvider,
                appComponent,
                userProvider,
                coreSettings
        ));
    }

    @Override
    public SubscriptionsKey get() {
        // Each call resolves all four providers afresh and calls the module again, and this method
        // caches no key. Any reuse of one key depends on the providers or on whatever wraps this
        // factory.
        return provideBlSubscriptions(
                module,
                (SubscriptionsProvider) subscriptionsProvider.get(),
                (AppComponent) appComponent.get(),
                (UserProvider) userProvider.get(),
                (CoreSettingsApi) coreSettings.get()
        );
    }
}
