/*
 * Converts Adapty profile data into domain models: active subscriptions become month or year
 * period types, and active access levels become SubscriptionAccess values holding the product id.
 */
package com.valvorix.core.core_subscriptions.mapper

import com.adapty.models.AdaptyProfile
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionAccess
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType

class SubscriptionMapper {
    fun toPeriodTypes(subscriptions: List<AdaptyProfile.Subscription>): List<SubscriptionPeriodType> {
        return subscriptions.mapNotNull {
            if (it.isActive) {
                when {
                    // Matching is by substring and month is checked first, so any id containing
                    // that text counts; ids matching neither are dropped.
                    it.vendorProductId.contains("premium_subscription_month") -> SubscriptionPeriodType.MONTH
                    it.vendorProductId.contains("premium_subscription_year") -> SubscriptionPeriodType.YEAR
                    else -> null
                }
            } else null
        }
    }

    fun toAccessSubscriptions(accessLevels: List<AdaptyProfile.AccessLevel>): List<SubscriptionAccess> {
        // Inactive levels are skipped, so empty or all-inactive input gives an empty list.
        return accessLevels.mapNotNull {
            if (it.isActive) {
                SubscriptionAccess(it.vendorProductId)
            } else null
        }

    }
}
