// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls.
package com.adapty.ui

object AdaptyUI {

    /**
     * Paywall layout as the SDK describes it.
     */
    class ViewConfiguration
}
