package com.valvorix.common.common_ui.presentation.ui_control

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyPaywallView

/**
 * Only onActionPerformed and onPurchaseSuccess are required; every other callback defaults to a
 * no-op, null or false.
 */
data class AdaptyPaywallViewListeners<ActionId>(
    val onActionPerformed: (actionId: ActionId) -> Unit,
    val onPurchaseSuccess: (profile: AdaptyProfile?) -> Unit,
    val onPurchaseFailure: (error: AdaptyError) -> Unit = {},
    val onPurchaseStarted: (product: AdaptyPaywallProduct) -> Unit = {},
    val onAwaitingSubscriptionUpdateParams: (product: AdaptyPaywallProduct, adaptyPaywallView: AdaptyPaywallView) -> Nothing? =
        { _, _ -> null },
    val onLoadingProductsFailure: (error: AdaptyError, adaptyPaywallView: AdaptyPaywallView) -> Boolean = { _, _ -> false },
    val onPurchaseCanceled: (product: AdaptyPaywallProduct, adaptyPaywallView: AdaptyPaywallView) -> Unit = { _, _ -> },
    val onRenderingError: (error: AdaptyError, adaptyPaywallView: AdaptyPaywallView) -> Unit = { _, _ -> },
    val onRestoreFailure: (error: AdaptyError, adaptyPaywallView: AdaptyPaywallView) -> Unit = { _, _ -> },
    val onRestoreStarted: (adaptyPaywallView: AdaptyPaywallView) -> Unit = {},
    val onRestoreSuccess: (profile: AdaptyProfile, adaptyPaywallView: AdaptyPaywallView) -> Unit = { _, _ -> },
    val onProductSelected: (product: AdaptyPaywallProduct) -> Unit = { _ -> },
)
