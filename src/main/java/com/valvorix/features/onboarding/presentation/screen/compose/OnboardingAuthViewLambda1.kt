/*
 * Draws a 16 dp auth item icon, colored with the current theme's icon tint.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme

@Composable
internal fun OnboardingAuthViewLambda1(
    it: String,
) {
    // A null contentDescription makes accessibility services treat the icon as decorative, and the
    // tint filter recolors the drawable with the theme color.
    Image(
        painter = painterResource(id = R.drawable.ic_auth_item),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        colorFilter = ColorFilter.tint(AppTheme.colors.iconTint.getColor())
    )
}
