/*
 * Builds the subscription manager and its repository by hand and passes every constructor argument
 * by name. createSubscriptionManager takes a ContentSubscriptionRepository as its first argument,
 * which is what createSubscriptionsRepository returns, so callers build the repository first and
 * pass it in. Nothing here caches results.
 */
package com.valvorix.core.core_content_subscriptions.di

import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManagerImpl
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionRepository
import com.valvorix.core.core_content_subscriptions.repository.ContentSubscriptionsRepositoryImpl
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.ToggleSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource

/**
 * Has no fields: each call returns a new object, so callers decide whether an instance is shared.
 */
internal class ContentSubscriptionsModule2 {

    /**
     * The manager receives the app-wide coroutine scopes, so work it launches can outlive the
     * coroutine that called it.
     */
    fun createSubscriptionManager(
        contentSubscriptionsRepository: ContentSubscriptionRepository,
        userDataLocalSource: UserDataSource,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        appScopeProvider: CoroutineScopes,
        dispatcherProvider: DispatcherProvider,
    ): ContentSubscriptionInteractor = ContentSubscriptionManagerImpl(
        contentSubscriptionsRepository = contentSubscriptionsRepository,
        userDataLocalSource = userDataLocalSource,
        appScopeProvider = appScopeProvider,
        pushSettingsNetworkSource = pushSettingsNetworkSource,
        dispatcherProvider = dispatcherProvider,
    )

    /**
     * The repository reads and writes subscription state through the ToggleSource, passed in as
     * subscriptionsNetworkSource, and through local settings.
     */
    fun createSubscriptionsRepository(
        subscriptionsNetworkSource: ToggleSource,
        settingsLocalSource: SettingsLocalSource,
    ): ContentSubscriptionRepository = ContentSubscriptionsRepositoryImpl(
        subscriptionsNetworkSource = subscriptionsNetworkSource,
        settingsLocalSource = settingsLocalSource,
    )
}
