/*
 * Declares the six external objects the subscriptions component needs;
 * DaggerSubscriptionsComponent wraps each getter in an uncached provider that rejects a null
 * return with NullPointerException when the interactor is built.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Dependencies interface for Subscriptions component.
 */
public interface SubscriptionsDependencies extends ModuleInjector {

    RemoteSettingsRepository getRemoteSettings();

    EventMediator getEventMediator();

    UserNameUpdater getUserInteractor();

    DispatcherProvider getDispatchers();

    ActivityTracker getActivitiesWatcher();

    NetworkSettingsDataSource getNetworkSettings();
}
