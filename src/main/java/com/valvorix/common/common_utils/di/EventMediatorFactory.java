/*
 * Supplies the EventMediator binding by calling AppModule.provideEventMediator and needs no other
 * dependency; NetworkFactory takes an EventMediator as one of its inputs.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventMediatorFactory implements Factory<EventMediator> {

    private final AppModule component;

    public EventMediatorFactory(AppModule appModule) {
        this.component = appModule;
    }

    public static EventMediatorFactory create(AppModule appModule) {
        return new EventMediatorFactory(appModule);
    }

    /**
     * Throws a NullPointerException if the module returns null, so a null is never injected
     * downstream.
     */
    public static EventMediator provideEventMediator(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideEventMediator());
    }

    @Override // javax.inject.Provider
    public EventMediator get() {
        return provideEventMediator(this.component);
    }
}
