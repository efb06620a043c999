// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls. A served paywall (see com.adapty.Adapty) gets a plain layout: one row
// per product, its title and price; a tap on a row starts a purchase that billing answers as not
// completed, so nothing is ever paid.
package com.adapty.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.utils.ResultCallback

object AdaptyUI {

    /**
     * Always succeeds at once, while the SDK loads the layout and can fail.
     */
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        callback.onResult(AdaptyResult.Success(LocalizedViewConfiguration(paywall)))
    }

    /**
     * Builds the view for a paywall layout: with no products given, the paywall's own products.
     */
    fun getPaywallView(
        activity: Activity,
        viewConfiguration: ViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        insets: AdaptyPaywallInsets,
        eventListener: AdaptyUiEventListener,
    ): AdaptyPaywallView = AdaptyPaywallView(activity).also { view ->
        val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        (products ?: viewConfiguration.paywall.products).forEach { product ->
            rows.addView(TextView(activity).apply {
                text = "${product.localizedTitle} ${product.priceText}"
                setOnClickListener {
                    eventListener.onPurchaseStarted(product, view)
                    eventListener.onPurchaseFailure(AdaptyError("Billing unavailable: the purchase was not completed"), product, view)
                }
            })
        }
        // The insets are ignored here, while the SDK pads the paywall by them.
        view.addView(rows)
    }

    /**
     * What a button on the paywall asks for.
     */
    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
    }

    /**
     * Paywall layout as the SDK describes it.
     */
    open class ViewConfiguration internal constructor(internal val paywall: AdaptyPaywall)

    /**
     * The layout resolved for one locale.
     */
    class LocalizedViewConfiguration internal constructor(paywall: AdaptyPaywall) : ViewConfiguration(paywall)
}
