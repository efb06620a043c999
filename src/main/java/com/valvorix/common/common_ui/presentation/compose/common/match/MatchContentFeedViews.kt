/*
 * Provides two content feed items for a match: a plain white heading for the feed title, and a
 * bordered, clickable row that invites the user to see more of a team's content. The row shows the
 * model's text beside the team logo. On a tap it passes the model's teamId to the caller's
 * callback and does nothing more, so what happens next is up to the caller.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchContentFeedTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMoreTeamContentUIModel

import compose.AppColors
import compose.AppTypography

@Composable
fun MatchContentFeedTitleView(
    model: MatchContentFeedTitleUIModel,
) {
    Text(
        text = model.title,
        color = AppColors.baseWhite.getColor(),
        style = AppTypography.heading16(),
    )
}

@Composable
fun MatchContentFeedMoreContentView(
    model: MatchMoreTeamContentUIModel,
    onTeamMoreContentClick: (String) -> Unit,
) {
    // The clickable area uses the same 8dp rounded shape as the border. Padding comes after it, so
    // the whole padded area inside the border responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = AppColors.strokePrimary.getColor(),
                shape = RoundedCornerShape(8.dp),
            )
            .clickableWithShape(
                shape = RoundedCornerShape(8.dp),
                onClick = { onTeamMoreContentClick(model.teamId) },
            )
            .padding(vertical = 10.dp, horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text is held to one line with an ellipsis, so a long label cannot push the logo out
        // of the centred row.
        Text(
            modifier = Modifier,
            text = model.text,
            color = AppColors.textPrimary.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption10(),
        )

        4.dp.horizontalSpace()

        // The request size comes from the same 20dp as the layout size, through dpToPx, so Coil
        // decodes the logo for the size it is shown at rather than at full resolution.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(model.teamLogo)
                .size(20.dp.dpToPx(), 20.dp.dpToPx())
                .build(),
            modifier = Modifier.size(20.dp),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
    }
}
