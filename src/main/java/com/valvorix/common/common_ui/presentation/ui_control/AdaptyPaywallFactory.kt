/*
 * Builds an Adapty paywall view for an activity and turns the SDK's UI events into calls on the
 * given AdaptyPaywallViewListeners. The view is built from the model's viewConfig. The anonymous
 * listener forwards actions, product selection, and the purchase and restore steps. For failures,
 * cancellation and rendering errors it drops the error and product arguments. A successful restore
 * is reported through the same onPurchaseSuccess callback as a purchase. The model's
 * activeSubscriptions decide whether a purchase replaces an existing subscription.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import android.app.Activity
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfigurationModel

object AdaptyPaywallFactory {

    @Suppress("LongMethod")
    fun createPaywallView(
        activity: Activity,
        viewConfigurationModel: AdaptyPaywallViewConfigurationModel,
        viewListeners: AdaptyPaywallViewListeners
    ): AdaptyPaywallView {
        // A new listener object is created on every call, so each view has its own bridge to its
        // viewListeners, and the factory itself holds no state.
        return AdaptyUI.getPaywallView(
            activity,
            viewConfigurationModel.viewConfig,
            null,
            AdaptyPaywallInsets.of(0, 0),
            object: AdaptyUiEventListener {
                override fun onActionPerformed(
                    action: AdaptyUI.Action,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onActionPerformed(action)
                }

                override fun onAwaitingSubscriptionUpdateParams(
                    product: AdaptyPaywallProduct,
                    view: AdaptyPaywallView,
                ): AdaptySubscriptionUpdateParameters? {
                    // Only the first entry of activeSubscriptions is used: with A and B active,
                    // the chosen product replaces A at full price. A null or empty list yields
                    // null, so no update parameters are supplied.
                    return viewConfigurationModel.activeSubscriptions?.firstOrNull()?.run {
                            AdaptySubscriptionUpdateParameters(
                                vendorProductId,
                                AdaptySubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE
                            )
                    }
                }

                override fun onLoadingProductsFailure(
                    error: AdaptyError,
                    view: AdaptyPaywallView,
                ): Boolean {
                    // Every product loading failure returns false, and the error never reaches
                    // viewListeners.
                    return false
                }

                override fun onProductSelected(
                    product: AdaptyPaywallProduct,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onProductSelected(product)
                }

                override fun onPurchaseCanceled(
                    product: AdaptyPaywallProduct,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onPurchaseCanceled()
                }

                override fun onPurchaseFailure(
                    error: AdaptyError,
                    product: AdaptyPaywallProduct,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onPurchaseFailure()
                }

                override fun onPurchaseStarted(
                    product: AdaptyPaywallProduct,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onPurchaseStarted(product)
                }

                override fun onPurchaseSuccess(
                    purchasedInfo: AdaptyPurchasedInfo?,
                    product: AdaptyPaywallProduct,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onPurchaseSuccess(
                        purchasedInfo?.profile?.profileId.orEmpty()
                    )
                }

                override fun onRenderingError(
                    error: AdaptyError,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onRenderingError()
                }

                override fun onRestoreFailure(
                    error: AdaptyError,
                    view: AdaptyPaywallView,
                ) {
                    viewListeners.onRestoreFailure()
                }

                override fun onRestoreStarted(view: AdaptyPaywallView) {
                    viewListeners.onRestoreStarted()
                }

                override fun onRestoreSuccess(
                    profile: AdaptyProfile,
                    view: AdaptyPaywallView,
                ) {
                    // A restore is forwarded only when at least one access level is active. If
                    // every level is inactive, or there are none, nothing is called, and
                    // viewListeners never learns that the restore finished.
                    if (profile.accessLevels.values.any { it.isActive }) {
                        viewListeners.onPurchaseSuccess(profile.profileId)
                    }
                }
            }
        )
    }
}
