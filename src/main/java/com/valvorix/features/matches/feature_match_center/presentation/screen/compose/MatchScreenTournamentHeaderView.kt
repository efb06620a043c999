/*
 * Renders the match center's tournament header as a 40dp clickable row with a top-rounded
 * background. The row holds an optional circular country logo, the tournament logo and the
 * tournament name. The private Icon helper loads both logos through Coil at a fixed 24dp size, and
 * only the tournament logo gets a placeholder. A tap anywhere on the row passes the model's tagId
 * to onTagClick.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clipByMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.toPx
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppColorToken
import compose.AppTypography
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterTournamentUIModel

@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    url: String,
    @DrawableRes placeholderId: Int? = null,
    shape: Shape? = null,
) {
    val context = LocalContext.current
    // The decode size is the 24dp layout size converted to pixels, so the image is requested at
    // the size it is displayed.
    val imageRequest = ImageRequest
        .Builder(context)
        .data(url)
        .size(Size(24.dp.toPx(), 24.dp.toPx()))
        .apply {
            // With a null placeholderId no placeholder or error drawable is set; otherwise the
            // same drawable shows while loading and on failure.
            placeholderId?.let {
                placeholder(it)
                error(it)
            }
        }.build()

    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        contentScale = ContentScale.FillBounds,
        modifier = modifier
            .size(24.dp)
            .optional(shape != null) {
                // The condition given to optional is shape != null, which is what the !! assertion
                // relies on here.
                clip(shape!!)
            },
    )
}

@Composable
fun MatchScreenTournamentHeaderView(
    modifier: Modifier = Modifier,
    model: MatchCenterTournamentUIModel,
    onTagClick: (String) -> Unit,
) {
    // The first padding insets the background from the parent's edges and the second insets the
    // content inside it. Clipping before clickable keeps the ripple within the rounded top
    // corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 8.dp)
            .applyMainBackground(backgroundMainType = BackgroundMainType.TOP_ROUNDED)
            .clipByMainBackground(backgroundMainType = BackgroundMainType.TOP_ROUNDED)
            .clickableWithLightRipple {
                onTagClick(model.tagId)
            }
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty countryLogo skips both the icon and its 8dp gap, so the tournament logo then
        // starts at the row's inner edge.
        if (model.countryLogo.isNotEmpty()) {
            Icon(
                modifier = Modifier.clip(CircleShape),
                url = model.countryLogo,
            )
            8.dp.horizontalSpace()
        }

        Icon(
            url = model.tournamentLogo,
            placeholderId = R.drawable.ic_tournament_placeholder,
        )
        8.dp.horizontalSpace()
        // The name wraps to at most two lines and is ellipsized beyond that inside the fixed 40dp
        // row.
        Text(
            text = model.tournamentName,
            color = AppColorToken.primaryText.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.headerTitle,
        )
    }
}
