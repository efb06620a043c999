/*
 * Holds one composable lambda that draws the button label on the email verification screen. It
 * uses the localized button string, the theme's button text colour converted through getColor, and
 * the theme's button text style.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

/**
 * Because the lambda's receiver is RowScope, it can only be called from a row-scoped content slot.
 */
public object ComposableSingletonsProfileEmailVerificationScreenKt {
  // Content of the verification screen's button.
  public val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(R.string.profile_email_verification_button),
      color = AppTheme.buttonTextColor().getColor(),
      style = AppTypography.buttonStyle()
    )
  }
}
