/*
 * Draws a fixed 40dp header strip for a favorites section, with an icon followed by a title string
 * and both centred vertically in one row on the TOP_ROUNDED variant of the main background.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTheme
import compose.AppTypography

@Composable
internal fun MatchCenterFavoriteHeaderView(
    modifier: Modifier = Modifier,
) {
    // Padding is applied on both sides of the background: the first 8dp insets the background from
    // the row's edges, and the second 8dp keeps the icon and title off the background's own edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(
                40.dp,
            ).padding(
                horizontal = 8.dp,
            ).mainBackground(
                backgroundMainType = BackgroundMainType.TOP_ROUNDED,
            ).padding(
                horizontal = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null contentDescription marks the icon as decorative, so the title text carries the
        // meaning.
        Image(
            painter = painterResource(id = drawable.match_center_favorite_header_icon),
            contentDescription = null,
        )

        horizontalSpace(10.dp)

        // A long title wraps to at most two lines and then ends with an ellipsis.
        Text(
            text = stringResource(
                id = string.match_center_favorite_header_title,
            ),
            color = getColor(
                color = AppTheme.textPrimary(),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.body(),
        )
    }
}
