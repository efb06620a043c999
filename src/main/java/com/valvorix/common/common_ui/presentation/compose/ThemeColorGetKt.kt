/*
 * Resolves an AppColorToken to its light or dark color resource. The light variant is chosen only
 * when both the system dark theme and isDarkModeEnabled are off; if either is on, the dark variant
 * is used.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.valvorix.common.common_utils.ui.dark_mode.isDarkModeEnabled
import compose.AppColorToken

@Composable
fun AppColorToken.getColor(): Color {
    val resId = if (!isSystemInDarkTheme() && !isDarkModeEnabled()) {
        this.lightColorRes
    } else {
        this.darkColorRes
    }
    return colorResource(id = resId)
}

@Composable
fun AppColorToken.getRes(): Int = when {
    !isSystemInDarkTheme() && !isDarkModeEnabled() -> this.lightColorRes
    else -> this.darkColorRes
}
