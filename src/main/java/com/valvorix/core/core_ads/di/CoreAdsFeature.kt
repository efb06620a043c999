/*
 * Names the outside dependencies the ads component is built from. The same interface is also given
 * the other names that the app and the component use, so one implementation serves all of them.
 */
package com.valvorix.core.core_ads.di

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource

/**
 * What the ads core needs from the app: settings, events, app type, the premium check,
 * dispatchers and the application context.
 */
interface CoreAdsFeature {
    /**
     * Goes to the repository and to the settings loader.
     */
    fun getRemoteSettings(): RemoteSettingsRepository

    fun getNetworkSettings(): NetworkSettingsDataSource

    fun getEventMediator(): EventMediator

    /**
     * Only the activity listener receives this.
     */
    fun getAppTypeHolder(): AppTypeHolder

    /**
     * Only the repository receives this.
     */
    fun getSubscriptionsInteractor(): HasUserActivePremiumInteractor

    /**
     * Goes to the repository and to most of the ad sources built over it.
     */
    fun getCoroutineDispatchers(): DispatcherProvider

    /**
     * Read afresh by every component getter that needs a context; a null return fails the
     * precondition there.
     */
    fun getContext(): Context
}

/** The same dependencies under the name the app's Dagger factories give them. */
interface CoreAdsDependencies : CoreAdsFeature

/** The same dependencies under the name the ads component gives them. */
typealias AdsDependencies = CoreAdsFeature

/** The ads component under the name the app's services module calls it by. */
typealias AdsCoreComponent = AdsComponent
