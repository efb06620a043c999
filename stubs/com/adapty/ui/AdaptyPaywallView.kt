// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which the build cannot use: only the
// members the project calls. AdaptyUI.getPaywallView fills it with the paywall's products.
package com.adapty.ui

import android.content.Context
import android.widget.FrameLayout

class AdaptyPaywallView(context: Context) : FrameLayout(context)
