/*
 * After a purchase, turns on debug logging in the network settings and then restarts the current
 * activity; with no current activity, only the setting changes.
 */
package com.valvorix.core.core_subscriptions.domain

import com.valvorix.common.common_ui.presentation.extensions.restartApp

internal class PremiumSubscriptionsManagerImplSubscriptionPurchasedClosure2x1(
    private val impl: PremiumSubscriptionsManagerImpl,
) : suspend () -> Unit {

    override suspend fun invoke() {
        impl.networkSettingsLocalSource.setDebugLoggingEnabled(true)
        impl.activitiesWatcher.currentActivity?.let { activity ->
            activity.restartApp()
        }
    }
}
