// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls. The paywall view draws nothing, as no paywall layout is served.
package com.adapty.ui

import android.content.Context
import android.widget.FrameLayout
import com.adapty.ui.listeners.AdaptyUiEventListener

class AdaptyPaywallView(context: Context) : FrameLayout(context) {

    internal var eventListener: AdaptyUiEventListener? = null
}
