/*
 * Dagger factory producing CoroutineScopes from AppModule.provideCoroutineScopeProvider, fed with
 * the resolved DispatcherProvider; a null from the module is rejected with NullPointerException.
 * The component caches the result, and getShakeDetector reuses that same cached scopes object.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CoroutineScopesFactory implements Factory<CoroutineScopes> {

    private final AppModule appModule;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public CoroutineScopesFactory(AppModule appModule, Provider<DispatcherProvider> dispatcherProvider) {
        this.appModule = appModule;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CoroutineScopes get() {
        // Nothing is cached here: each get on an unwrapped instance calls the module again, and
        // only the component's DoubleCheck wrapper makes the result a single instance.
        return provideCoroutineScopes(appModule, dispatcherProvider.get());
    }

    public static CoroutineScopesFactory create(AppModule appModule,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new CoroutineScopesFactory(appModule, dispatcherProvider);
    }

    public static CoroutineScopes provideCoroutineScopes(AppModule instance,
            DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScopeProvider(dispatcherProvider));
    }
}
