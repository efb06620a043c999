/*
 * Renders the auth button's label from string resources, in the theme's primary color and button
 * typography.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

/**
 * Declared on RowScope so it fits content slots typed RowScope.() -> Unit, such as lambda2 in
 * ComposableSingletonsOnboardingAuthViewKt.
 */
@Composable
internal fun RowScope.OnboardingAuthViewLambda2() {
    Text(
        text = stringResource(StringR.string.onboarding_auth_button),
        color = AppTheme.colors.primary.getColor(),
        style = AppTypography.button,
    )
}
