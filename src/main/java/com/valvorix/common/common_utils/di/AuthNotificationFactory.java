/*
 * Dagger factory for AuthNotificationRepository: get takes the DispatcherProvider from its
 * provider and passes it to AppModule.provideAuthorizedStatusInteractor, whose result must be
 * non-null. The component wraps this factory in DoubleCheck and shares its dispatcher provider
 * with the other factories that need dispatchers.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AuthNotificationFactory implements Factory<AuthNotificationRepository> {

    private final AppModule appModule;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public AuthNotificationFactory(AppModule appModule,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.appModule = appModule;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AuthNotificationRepository get() {
        return provideAuthNotification(appModule, dispatcherProvider.get());
    }

    public static AuthNotificationFactory create(AppModule appModule,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new AuthNotificationFactory(appModule, dispatcherProvider);
    }

    public static AuthNotificationRepository provideAuthNotification(AppModule instance,
            DispatcherProvider dispatcherProvider) {
        // checkNotNullFromProvides throws NullPointerException instead of returning null, so
        // callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedStatusInteractor(dispatcherProvider));
    }
}
