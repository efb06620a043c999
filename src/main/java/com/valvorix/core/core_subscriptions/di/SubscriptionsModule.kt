/*
 * Tells Dagger how to build the subscriptions logic: a SubscriptionMapper and a
 * PremiumSubscriptionsManagerImpl exposed as SubscriptionsInteractor. The remote settings,
 * activity tracking, dispatchers, network settings, UserNameUpdater and EventMediator come from
 * outside this module.
 */
package com.valvorix.core.core_subscriptions.di

import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManagerImpl
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper
import dagger.Module
import dagger.Provides

@Module
internal class SubscriptionsModule {

    @Provides
    fun provideSubscriptionsProductMapper(): SubscriptionMapper {
        return SubscriptionMapper()
    }


    /**
     * Unscoped, so every injection of SubscriptionsInteractor creates a new manager with its own
     * mapper from the provider above.
     */
    @Provides
    fun providePremiumSubscriptionsManager(
        subscriptionsProductMapper: SubscriptionMapper,
        remoteConfigSource: RemoteSettingsRepository,
        activitiesWatcher: ActivityTracker,
        dispatcherProvider: DispatcherProvider,
        networkSettingsLocalSource: NetworkSettingsDataSource,
        addPremiumForCurrentUserInteractor: UserNameUpdater,
        eventMediator: EventMediator,
    ): SubscriptionsInteractor {
        // Arguments are positional and must stay in the constructor's parameter order.
        return PremiumSubscriptionsManagerImpl(
            subscriptionsProductMapper,
            remoteConfigSource,
            activitiesWatcher,
            dispatcherProvider,
            networkSettingsLocalSource,
            addPremiumForCurrentUserInteractor,
            eventMediator
        )
    }
}
