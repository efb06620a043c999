/*
 * Supplies ProfileNotificationsViewModelFactory to Dagger. create keeps six providers, and each
 * get call passes them to newInstance, which runs the ProfileNotificationsViewModelFactory
 * constructor. The provider fields are final and set only once, so every instance built by one
 * factory is wired to the same providers.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileNotificationsViewModelFactory; the 6 providers are handed on unresolved, in the order the
 * constructor takes them.
 */
public final class NotificationsViewModelFactory implements Factory<ProfileNotificationsViewModelFactory> {

    /**
     * All six fields are raw Provider, so an exchange such as discussionsObserveProvider with
     * discussionsFetchProvider would compile unnoticed. Keep the order in step with the target
     * constructor.
     */
    private final Provider discussionsObserveProvider;
    private final Provider discussionsFetchProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider eventMediatorProvider;
    private final Provider navigatorProvider;

    public NotificationsViewModelFactory(
            Provider discussionsObserveProvider,
            Provider discussionsFetchProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider eventMediatorProvider,
            Provider navigatorProvider) {
        this.discussionsObserveProvider = discussionsObserveProvider;
        this.discussionsFetchProvider = discussionsFetchProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * A static entry that calls the constructor with the same six providers in the same order.
     */
    public static NotificationsViewModelFactory create(
            Provider discussionsObserveProvider,
            Provider discussionsFetchProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider eventMediatorProvider,
            Provider navigatorProvider) {
        return new NotificationsViewModelFactory(discussionsObserveProvider, discussionsFetchProvider, stateReducerProvider, analyticsProvider, eventMediatorProvider, navigatorProvider);
    }

    /**
     * Works without a factory object and passes the Provider objects through rather than values
     * taken from them.
     */
    public static ProfileNotificationsViewModelFactory newInstance(
            Provider discussionsObserveProvider,
            Provider discussionsFetchProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider eventMediatorProvider,
            Provider navigatorProvider) {
        // Must follow ProfileNotificationsViewModelFactory's parameter order. Because every
        // argument is a Provider, a reordered constructor there would still compile against this
        // list.
        return new ProfileNotificationsViewModelFactory(
                discussionsObserveProvider,
                discussionsFetchProvider,
                stateReducerProvider,
                analyticsProvider,
                eventMediatorProvider,
                navigatorProvider);
    }

    /**
     * Returns a new ProfileNotificationsViewModelFactory on every call.
     */
    @Override
    public ProfileNotificationsViewModelFactory get() {
        // Each call goes through newInstance, so repeated calls return separate objects built on
        // the same six provider instances.
        return newInstance(discussionsObserveProvider, discussionsFetchProvider, stateReducerProvider, analyticsProvider, eventMediatorProvider, navigatorProvider);
    }
}
