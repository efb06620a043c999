/*
 * Groups the callbacks for an Adapty paywall view, covering actions, purchases, restores, product
 * loading and selection, and rendering errors, into one value that can be handed around whole.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI

/**
 * Only onActionPerformed and onPurchaseSuccess must be supplied; every other handler defaults to
 * doing nothing, with the loading-failure handler returning false and the subscription-update
 * handler returning null.
 */
data class AdaptyPaywallViewListeners(
    val onActionPerformed: (action: AdaptyUI.Action) -> Unit,
    val onPurchaseSuccess: (profileId: String) -> Unit,
    val onPurchaseFailure: () -> Unit = {},
    val onPurchaseStarted: (product: AdaptyPaywallProduct) -> Unit = {},
    val onAwaitingSubscriptionUpdateParams: (product: AdaptyPaywallProduct, adaptyPaywallView: AdaptyPaywallView) -> Nothing? =
        { _, _ -> null },
    val onLoadingProductsFailure: (error: AdaptyError, adaptyPaywallView: AdaptyPaywallView) -> Boolean = { _, _ -> false },
    val onPurchaseCanceled: () -> Unit = {},
    val onRenderingError: () -> Unit = {},
    val onRestoreFailure: () -> Unit = {},
    val onRestoreStarted: () -> Unit = {},
    val onRestoreSuccess: (profile: AdaptyProfile, adaptyPaywallView: AdaptyPaywallView) -> Unit = { _, _ -> },
    val onProductSelected: (product: AdaptyPaywallProduct) -> Unit = { _ -> },
)
