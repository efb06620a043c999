/*
 * Supplies the ads core module with the objects it needs from the rest of the app by implementing
 * CoreAdsDependencies over four components plus the application Context. Each getter forwards to
 * one property or accessor of those components and keeps no state of its own. The components must
 * therefore be fully built before the ads core asks for anything, and each call returns whatever
 * the component exposes at that moment.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_ads.di.CoreAdsDependencies
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

/**
 * The internal constructor limits creation to this Kotlin module, so only the app's own wiring
 * decides which component instances the ads core receives.
 */
class CoreAdsDependenciesImpl internal constructor(
    private val appContext: Context,
    private val remoteSettingsApi: RemoteSettingsCoreApi,
    private val settingsApi: CoreSettingsApi,
    private val appComponent: AppComponent,
    private val subscriptionsComponent: SubscriptionsComponent
) : CoreAdsDependencies {

    override fun getRemoteSettings(): RemoteSettingsRepository = remoteSettingsApi.remoteSettingsRepository

    override fun getNetworkSettings(): NetworkSettingsDataSource = settingsApi.networkSettingsRepository

    override fun getEventMediator(): EventMediator = appComponent.eventMediator

    override fun getAppTypeHolder(): AppTypeHolder = appComponent.appTypeHolder

    /**
     * The HasUserActivePremiumInteractor is reached through the component's
     * provideSubscriptionRefresh accessor, whose name does not match the returned type, so check
     * the declared type when re-pointing this getter.
     */
    override fun getSubscriptionsInteractor(): HasUserActivePremiumInteractor = subscriptionsComponent.provideSubscriptionRefresh()

    override fun getCoroutineDispatchers(): DispatcherProvider = appComponent.dispatcherProvider

    override fun getContext(): Context = appContext
}
