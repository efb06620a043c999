/*
 * Holds prebuilt composable lambdas as vals on two objects, so each lambda is created once when
 * its object initializes and every read returns that same instance. One lambda draws a common
 * icon. The seven dropdown lambdas each render one menu row from a string resource in the shared
 * menu item text style, colored by passing an AppTheme color through getColor. Rows one and four
 * put a vector image and an 8 dp gap before the text.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

/** Shared composable lambdas used by CommonViews. */
object ComposableSingletons {
    /**
     * Draws the common view icon from a painter resource; no tint is passed, so Icon applies its
     * default tint.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_common_view_icon),
            contentDescription = "",
        )
    }
}

/** Shared content lambdas for the dropdown menu items. */
object DropDownMenuItemsSingletons {
    /**
     * The RowScope receiver means these lambdas can only be invoked inside a Row-scoped slot. This
     * first row is the only one colored with the accent text color instead of the primary one.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_dropdown_item_first),
            contentDescription = null,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(StringsR.string.dropdown_item_first),
            color = getColor(AppTheme.accentTextColor()),
            style = AppTypography.menuItemTextStyle(),
        )
    }

    /**
     * Text-only row in primary color, with no image or spacer.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringsR.string.dropdown_item_second),
            color = getColor(AppTheme.primaryTextColor()),
            style = AppTypography.menuItemTextStyle(),
        )
    }

    /**
     * Same layout as the second row; only the string resource differs.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringsR.string.dropdown_item_third),
            color = getColor(AppTheme.primaryTextColor()),
            style = AppTypography.menuItemTextStyle(),
        )
    }

    /**
     * Same image-spacer-text layout as the first row, but in primary color.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_dropdown_item_fourth),
            contentDescription = null,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(StringsR.string.dropdown_item_fourth),
            color = getColor(AppTheme.primaryTextColor()),
            style = AppTypography.menuItemTextStyle(),
        )
    }

    /**
     * Text-only row in primary color.
     */
    val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringsR.string.dropdown_item_fifth),
            color = getColor(AppTheme.primaryTextColor()),
            style = AppTypography.menuItemTextStyle(),
        )
    }

    /**
     * Text-only row in primary color.
     */
    val lambda6: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringsR.string.dropdown_item_sixth),
            color = getColor(AppTheme.primaryTextColor()),
            style = AppTypography.menuItemTextStyle(),
        )
    }

    /**
     * Last row: text only, in primary color.
     */
    val lambda7: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringsR.string.dropdown_item_seventh),
            color = getColor(AppTheme.primaryTextColor()),
            style = AppTypography.menuItemTextStyle(),
        )
    }
}
