/*
 * Holds shared composable lambdas for the auth view: one draws an icon for a string item, the
 * other a label inside a row.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsOnboardingAuthViewKt {
    val lambda1: @Composable (String) -> Unit = { it -> OnboardingAuthViewLambda1(it) }
    val lambda2: @Composable RowScope.() -> Unit = { OnboardingAuthViewLambda2() }
}
