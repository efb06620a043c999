// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls.
package com.adapty.ui.listeners

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI

interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, view: AdaptyPaywallView)
    fun onAwaitingSubscriptionUpdateParams(product: AdaptyPaywallProduct, view: AdaptyPaywallView): AdaptySubscriptionUpdateParameters?
    fun onLoadingProductsFailure(error: AdaptyError, view: AdaptyPaywallView): Boolean
    fun onProductSelected(product: AdaptyPaywallProduct, view: AdaptyPaywallView)
    fun onPurchaseCanceled(product: AdaptyPaywallProduct, view: AdaptyPaywallView)
    fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, view: AdaptyPaywallView)
    fun onPurchaseStarted(product: AdaptyPaywallProduct, view: AdaptyPaywallView)
    fun onPurchaseSuccess(purchasedInfo: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct, view: AdaptyPaywallView)
    fun onRenderingError(error: AdaptyError, view: AdaptyPaywallView)
    fun onRestoreFailure(error: AdaptyError, view: AdaptyPaywallView)
    fun onRestoreStarted(view: AdaptyPaywallView)
    fun onRestoreSuccess(profile: AdaptyProfile, view: AdaptyPaywallView)
}
