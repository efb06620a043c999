// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls. No paywall layout is served.
package com.adapty.ui

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {

    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        callback.onResult(AdaptyResult.Error(AdaptyError("No view configuration for the paywall")))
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
