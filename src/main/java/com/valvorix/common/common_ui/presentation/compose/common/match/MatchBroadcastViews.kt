/*
 * Renders one match broadcast message as a rounded card: a header row with an optional event icon
 * and an indicator label, then the message text, then an image when the model's image URL is
 * non-empty. The URL goes to the private MessageImage, which loads it with Coil. The flag
 * showEventIndicatorTextBackground sets both the label's pill background and its text colour, so
 * the two always change together.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMessageUIModel

import compose.AppColors
import compose.AppTypography

@Composable
fun MatchBroadcastMessageView(
    modifier: Modifier = Modifier,
    model: MatchBroadcastMessageUIModel,
) {
    // Modifier order matters: the first horizontal padding sits outside the background as an 8dp
    // margin, while the last padding insets the content inside the coloured card; swapping them
    // changes which area is painted.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .background(
                color = AppColors.surfaceSecondaryElevationHigh.getColor(),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is drawn only when eventIconId is non-null, at a fixed 16dp.
            model.eventIconId?.let { eventIcon ->
                Image(
                    painter = painterResource(eventIcon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
            // This spacer is added even without an icon, so the label then starts 8dp in from the
            // card's inner edge.
            8.dp.horizontalSpace()
            Text(
                text = model.eventIndicatorText,
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .optional(model.showEventIndicatorTextBackground) {
                        // Background comes before the inner padding, so the pill reaches 6dp past
                        // the text horizontally and 2dp vertically, with the outer 2dp padding
                        // left as a gap around it.
                        background(
                            color = AppColors.backgroundQuaternary.getColor(),
                            shape = RoundedCornerShape(8.dp),
                        )
                            .padding(vertical = 2.dp, horizontal = 6.dp)
                    },
                color = if (model.showEventIndicatorTextBackground) {
                    AppColors.baseInverse.getColor()
                } else {
                    AppColors.baseWhite.getColor()
                },
                style = AppTypography.caption14Strong(),
            )
        }
        10.dp.verticalSpace()
        Text(
            text = model.textMessage,
            overflow = TextOverflow.Ellipsis,
            color = AppColors.baseWhite.getColor(),
            style = AppTypography.text14(),
        )

        // The image and its 10dp gap are added only for a non-empty URL, so text-only messages end
        // right after the text.
        if (model.messageImage.isEmpty().not()) {
            10.dp.verticalSpace()
            MessageImage(modifier = Modifier, url = model.messageImage)
        }
    }
}

@Composable
private fun MessageImage(
    modifier: Modifier = Modifier,
    url: String,
) {
    val context = LocalContext.current
    // FillWidth with fillMaxWidth and wrapContentHeight scales the image to the card's width and
    // lets its height follow the image's aspect ratio; the clip rounds it to match the card.
    AsyncImage(
        model = ImageRequest
            .Builder(context)
            .data(url)
            .build(),
        contentDescription = "",
        contentScale = ContentScale.FillWidth,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp)),
    )
}
