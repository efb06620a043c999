// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls.
package com.adapty.ui

class AdaptyPaywallInsets private constructor(val top: Int, val bottom: Int) {

    companion object {
        fun of(top: Int, bottom: Int): AdaptyPaywallInsets = AdaptyPaywallInsets(top, bottom)
    }
}
