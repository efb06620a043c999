/*
 * Implements SubscriptionsDependencies for the core subscriptions module by forwarding each getter
 * to the remote settings API, the app component, the settings API or the user provider. Remote
 * settings and network settings come from different components. User name updates come through the
 * user provider's userSettingsUseCase. No getter caches or holds state.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies

class CoreSubscriptionsFeatureImpl(
    private val remoteSettingsCoreApi: RemoteSettingsCoreApi,
    private val appComponent: AppComponent,
    private val coreSettingsApi: CoreSettingsApi,
    private val userProvider: UserProvider,
) : SubscriptionsDependencies {

    override fun getRemoteSettings(): RemoteSettingsRepository
        = remoteSettingsCoreApi.remoteSettingsRepository

    override fun getEventMediator(): EventMediator
        = appComponent.eventMediator

    override fun getUserInteractor(): UserNameUpdater
        = userProvider.userSettingsUseCase

    override fun getDispatchers(): DispatcherProvider
        = appComponent.dispatcherProvider

    /**
     * activitiesWatcher is returned as ActivityTracker. Like the event mediator and dispatchers,
     * it is read from the shared appComponent on every call.
     */
    override fun getActivitiesWatcher(): ActivityTracker
        = appComponent.activitiesWatcher

    override fun getNetworkSettings(): NetworkSettingsDataSource
        = coreSettingsApi.networkSettingsRepository
}
