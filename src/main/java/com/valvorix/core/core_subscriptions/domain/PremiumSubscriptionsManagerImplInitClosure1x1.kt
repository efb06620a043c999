/*
 * Publishes a profile's premium state to the manager's eventMediator as a
 * "premium_subscription_status_updated" DomainEvent with a Boolean payload.
 */
package com.valvorix.core.core_subscriptions.domain

import com.adapty.models.AdaptyProfile
import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.CoroutineScope

internal class PremiumSubscriptionsManagerImplInitClosure1x1(
    private val impl: PremiumSubscriptionsManagerImpl,
    private val profile: AdaptyProfile,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // True if at least one access level is active; an empty accessLevels map gives false, so
        // subscribers still receive an explicit non-premium event.
        val premiumSubscriptionIsActive = profile.accessLevels.values.any { accessLevel ->
            accessLevel.isActive
        }
        impl.eventMediator.emit(
            DomainEvent(
                type = "premium_subscription_status_updated",
                payload = premiumSubscriptionIsActive,
            )
        )
    }
}
