/*
 * Dagger factory for AppLifecycleObserver: each get resolves the EventMediator from its provider,
 * then passes it to AppModule.provideAppLifecycleObserver, failing with NullPointerException if
 * that returns null. The static create and provide methods let the component build the factory and
 * reuse the provisioning step without repeating it.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {

    private final AppModule appModule;

    private final Provider<EventMediator> eventMediatorProvider;

    public AppLifecycleObserverFactory(AppModule appModule,
            Provider<EventMediator> eventMediatorProvider) {
        this.appModule = appModule;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    @Override
    public AppLifecycleObserver get() {
        // The mediator is fetched on every get; the component wraps this factory in DoubleCheck,
        // so in practice this runs once per component.
        return provideAppLifecycleObserver(appModule, eventMediatorProvider.get());
    }

    public static AppLifecycleObserverFactory create(AppModule appModule,
            Provider<EventMediator> eventMediatorProvider) {
        return new AppLifecycleObserverFactory(appModule, eventMediatorProvider);
    }

    public static AppLifecycleObserver provideAppLifecycleObserver(AppModule instance,
            EventMediator eventMediator) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver(eventMediator));
    }
}
