/*
 * Adapts the subscriptions provider and the settings API to the SubscriptionsKey contract.
 * getSubscriptionsSource returns SubscriptionsProvider.getSubscriptions(), and getMainSettings
 * returns the main settings repository; both are fetched on every call rather than held by the
 * adapter. Unlike the two internal feed adapters, this class is public.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsKey
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.core.core_subscriptions.di.SubscriptionsProvider
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

class SubscriptionsDependenciesAdapter(
    private val subscriptionsProvider: SubscriptionsProvider,
    private val commonUtilsApi: AppComponent,
    private val userProvider: UserProvider,
    private val settingsCoreApi: CoreSettingsApi
) : SubscriptionsKey {

    override fun getSubscriptionsSource(): SubscriptionsInteractor = subscriptionsProvider.getSubscriptions()

    override fun getMainSettings(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()
}
