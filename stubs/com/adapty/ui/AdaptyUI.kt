// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls. No paywall layout is served.
package com.adapty.ui

import android.app.Activity
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.utils.ResultCallback

object AdaptyUI {

    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        callback.onResult(AdaptyResult.Error(AdaptyError("No view configuration for the paywall")))
    }

    /**
     * Builds the view for a paywall layout. No layout is ever served here, so the view stays empty.
     */
    fun getPaywallView(
        activity: Activity,
        viewConfiguration: ViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        insets: AdaptyPaywallInsets,
        eventListener: AdaptyUiEventListener,
    ): AdaptyPaywallView = AdaptyPaywallView(activity).also { it.eventListener = eventListener }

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
    open class ViewConfiguration

    /**
     * The layout resolved for one locale.
     */
    class LocalizedViewConfiguration : ViewConfiguration()
}
