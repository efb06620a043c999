/*
 * Renders the push-notifications button label from string resources, in the theme's primary color
 * and button typography.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

/**
 * Declared on RowScope so it fits the RowScope.() -> Unit slot held as lambda1 in
 * ComposableSingletonsOnboardingPushNotificationsViewKt.
 */
@Composable
internal fun RowScope.OnboardingPushNotificationsViewLambda1() {
    Text(
        text = stringResource(R.string.onboarding_push_notifications_button),
        color = AppTheme.colors.primary.getColor(),
        style = AppTypography.button,
        )
}
