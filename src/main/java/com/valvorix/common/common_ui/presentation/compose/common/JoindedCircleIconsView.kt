/*
 * Renders a main icon as a bordered circle, with an optional second circle peeking out behind it
 * to the right. The public view sizes the row and decides whether the second circle appears. Two
 * private helpers each build a circular Coil image, loaded at its on-screen pixel size and shown
 * with a placeholder while loading or after a failure.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor

import compose.AppTheme

@Composable
fun JoinedCircleIconsView(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    mainIcon: String,
    relatedIcon: String,
) {
    // Padding is a fifth of the circle size; for the default 40dp that is 8dp. It is the overlap
    // between the two circles and the inset of each image.
    val padding = size / 5
    // With a related icon the row is 40 * 2 - 8 = 72dp, so the circles overlap by 8dp. An empty
    // related icon leaves a single 40dp circle.
    val width = if (relatedIcon.isNotEmpty()) size * 2 - padding else size
    Box(modifier = modifier.width(width)) {
        if (relatedIcon.isNotEmpty()) {
            // This is declared before the main image so it is drawn underneath the main circle
            // where they overlap. Both children are the same height, so TopEnd and BottomStart
            // differ only horizontally.
            RoundImageSecond(modifier = Modifier.align(Alignment.TopEnd), size = size, url = relatedIcon)
        }
        RoundImageMain(
            modifier = Modifier.align(Alignment.BottomStart),
            size = size,
            url = mainIcon,
            placeHolderId = R.drawable.main_icon_placeholder,
        )
    }
}

@Composable
private fun RoundImageMain(
    modifier: Modifier = Modifier,
    size: Dp,
    url: String,
    @DrawableRes placeHolderId: Int = R.drawable.image_placeholder,
) {
    val padding = size / 5
    // Half the padding (4dp at 40dp) is applied on every side, leaving exactly the 32dp image area
    // inside the filled, 1dp-bordered circle.
    Box(
        modifier = modifier
            .size(size)
            .background(color = AppTheme.background.getColor(), CircleShape)
            .border(width = 1.dp, AppTheme.border.getColor(), CircleShape)
            .padding(padding / 2),
    ) {
        // Computed as 40 - 8 = 32dp at the default size. The same value is converted to pixels so
        // Coil decodes the image at the size it is shown.
        val imageSize = size - padding
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .size(Size(imageSize.dpToPx(), imageSize.dpToPx()))
                .placeholder(placeHolderId)
                .error(placeHolderId)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(imageSize)
                .align(Alignment.Center)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun RoundImageSecond(
    modifier: Modifier,
    size: Dp,
    url: String,
    @DrawableRes placeHolderId: Int = R.drawable.image_placeholder,
) {
    val padding = size / 5
    // There is no background or inner padding here. Instead, a border of an eighth of the size
    // (5dp at 40dp) frames the image, which is centred at size minus padding.
    Box(
        modifier = modifier
            .size(size)
            .border(size / 8, AppTheme.border.getColor(), CircleShape),
    ) {
        val imageSize = size - padding
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .size(Size(imageSize.dpToPx(), imageSize.dpToPx()))
                .placeholder(placeHolderId)
                .error(placeHolderId)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(imageSize)
                .align(Alignment.Center)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}
