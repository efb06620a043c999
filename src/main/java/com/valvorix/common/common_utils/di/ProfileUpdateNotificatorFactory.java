/*
 * Supplies the ProfileUpdateNotificator binding, whose only dependency is a DispatcherProvider.
 * get() resolves the dispatcher from coroutineProvider and passes it to
 * provideProfileUpdateNotificator. That method calls
 * AppModule.provideProfileUpdatedNotificationInteractor and rejects a null result.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileUpdateNotificatorFactory implements Factory<ProfileUpdateNotificator> {

    private final AppModule component;

    private final Provider coroutineProvider;

    public ProfileUpdateNotificatorFactory(AppModule appModule, Provider coroutineProvider) {
        this.component = appModule;
        this.coroutineProvider = coroutineProvider;
    }

    public static ProfileUpdateNotificatorFactory create(AppModule appModule, Provider coroutineProvider) {
        return new ProfileUpdateNotificatorFactory(appModule, coroutineProvider);
    }

    /**
     * Lets a caller that already holds a DispatcherProvider skip both the Provider lookup and the
     * factory allocation.
     */
    public static ProfileUpdateNotificator provideProfileUpdateNotificator(AppModule appModule, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(appModule.provideProfileUpdatedNotificationInteractor(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public ProfileUpdateNotificator get() {
        // Nothing is cached, so each call fetches the dispatcher again and asks the module again.
        return provideProfileUpdateNotificator(this.component, (DispatcherProvider) this.coroutineProvider.get());
    }
}
