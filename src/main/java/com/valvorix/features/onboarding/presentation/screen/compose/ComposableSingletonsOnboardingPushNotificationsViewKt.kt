/*
 * Holds one shared composable lambda that renders the push-notifications button label inside a
 * row.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsOnboardingPushNotificationsViewKt {
    val lambda1: @Composable RowScope.() -> Unit = { OnboardingPushNotificationsViewLambda1() }
}
