/*
 * Draws a tappable ad teaser strip: a 1dp divider line above a 40dp row holding a remote logo and
 * up to two lines of centered text. The whole column is clickable with a shape whose bottom
 * corners are rounded, and a tap calls the model's onClickAd. The background and text colors come
 * from the model when it sets them; otherwise the text uses the theme's primary text color and no
 * background color is drawn. The private Icon helper loads the logo through Coil.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundShape
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableShaped
import com.valvorix.common.common_ui.presentation.compose.extensions.clipBackgroundShape
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.AdMatchTeaserUIModel
import compose.AppTheme
import compose.AppTypography

@Composable
fun AdMatchTeaserView(
    modifier: Modifier = Modifier,
    model: AdMatchTeaserUIModel,
) {
    // Inside this block, names such as logo, text, textColor, backgroundColor and onClickAd are
    // resolved from the model.
    with(model) {
        // Padding comes before clickableShaped, so the 8dp side margins are outside the tap area;
        // the click shape has square top corners and 12dp bottom corners to match the
        // bottom-rounded row.
        Column(
            modifier = modifier
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .clickableShaped(
                    shape = RoundedCornerShape(
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp,
                        topStart = 0.dp,
                        topEnd = 0.dp,
                    ),
                    onClick = { onClickAd() },
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Divider in the theme divider color, drawn across the full width above the row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(getColor(AppTheme.colors.divider))
            )
            // Clipping to the bottom-rounded shape comes before the background, so the color is
            // kept inside the rounded corners; the 1dp top padding leaves a gap under the divider.
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .padding(top = 1.dp)
                    .clipBackgroundShape(
                        backgroundType = BackgroundMainType.BOTTOM_ROUNDED,
                    )
                    .optional(backgroundColor != null) {
                        // Runs only when backgroundColor is not null, so the !! here cannot throw.
                        this
                            .background(Color(backgroundColor!!))
                            .backgroundShape(
                                backgroundType = BackgroundMainType.BOTTOM_ROUNDED,
                            )
                    }
                    .fillMaxWidth()
                    .padding(all = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(url = logo)
                horizontalSpace(8.dp)
                // A null textColor falls back to the theme's primary text color; text longer than
                // two lines is cut off.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = textColor?.let { Color(it) } ?: getColor(AppTheme.colors.textPrimary),
                    style = AppTypography.caption,
                    maxLines = 2,
                    textAlign = TextAlign.Center
                )
                horizontalSpace(8.dp)
            }
        }
    }
}

/**
 * Asks Coil for a 24dp-by-24dp image converted to pixels and shows it with Crop scaling; the
 * modifier passed in is the only thing that sizes the composable, and the content description is
 * empty.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    url: String,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(
                Size(
                    width = 24.dp.dpToPx(),
                    height = 24.dp.dpToPx(),
                )
            )
            .build(),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
