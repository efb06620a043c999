/*
 * Hosts an Adapty paywall view inside Compose, filling the available space over the theme's
 * background color. A remembered factory builds the view through AdaptyPaywallFactory from the
 * given configuration model. It also wraps the purchase-success and paywall-action callbacks in
 * AdaptyPaywallViewListeners, and AndroidView calls the factory with its context to create the
 * view.
 */
package com.valvorix.common.common_ui.presentation.compose.common.adapty

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.extensions.getActivity
import com.valvorix.common.common_ui.presentation.ui_control.AdaptyPaywallFactory
import com.valvorix.common.common_ui.presentation.ui_control.AdaptyPaywallViewListeners
import com.valvorix.common.common_ui.presentation.ui_model.adapty.AdaptyPaywallViewConfigurationModel
import compose.AppTheme

@Composable
fun adaptyPaywallComposeView(
    adaptyPaywallViewConfiguration: AdaptyPaywallViewConfigurationModel,
    onSubscriptionPurchaseSuccess: (String) -> Unit,
    onPaywallActionPerform: (AdaptyUI.Action) -> Unit,
) {
    val modifier = Modifier
        .fillMaxSize()
        .background(color = AppTheme.background.getColor())
    // The lambda instance is kept across recompositions and is rebuilt only when the configuration
    // or either callback changes.
    val factory: (Context) -> AdaptyPaywallView = remember(
        adaptyPaywallViewConfiguration,
        onSubscriptionPurchaseSuccess,
        onPaywallActionPerform
    ) {
        { context ->
            AdaptyPaywallFactory.createPaywallView(
                activity = context.getActivity()!!,
                viewConfigurationModel = adaptyPaywallViewConfiguration,
                viewListeners = AdaptyPaywallViewListeners(
                    onActionPerformed = onPaywallActionPerform,
                    onPurchaseSuccess = onSubscriptionPurchaseSuccess,
                )
            )
        }
    }
    AndroidView(
        modifier = modifier,
        factory = factory
    )
}
