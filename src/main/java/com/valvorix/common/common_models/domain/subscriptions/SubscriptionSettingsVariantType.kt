/*
 * Distinguishes the two subscription settings variants, banner and menu, as enum constants.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionSettingsVariantType {
    BANNER, MENU
}
