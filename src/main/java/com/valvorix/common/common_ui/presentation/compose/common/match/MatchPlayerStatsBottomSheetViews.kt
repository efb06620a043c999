/*
 * Compose views for a modal bottom sheet showing one player's match statistics: a profile header,
 * logo headers for stat groups, name and value stat rows, an empty-state row, and the dialog that
 * hosts the sheet. Each view takes a prepared UI model and only draws it, with colours from
 * getColor over AppTheme entries and text styles from AppTypography. Clicks on the player's photo
 * or name call back with the player's tagId. The dialog composes its sheet only while the render
 * list has entries. It keeps one remembered expanded flag, which it hands to the dismiss closure.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.compose.extensions.borderDrawItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.withDivider
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatHeaderItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import compose.AppTheme
import compose.AppTypography

/**
 * Stacks the team logo and player photo, then name, jersey and position, then nationality and age
 * chips, all centred in a full-width column.
 */
@Composable
internal fun MatchPlayerModalBottomSheetHeader(
    player: MatchPlayerStatHeaderItemUIModel,
    onPlayerClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColor(AppTheme.backgroundPrimary())),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo's start padding of 46dp comes before its 64dp size, so the Box is 110dp wide
        // and the two 64dp circles overlap by 18dp. The player photo is declared second, so it is
        // drawn over the logo.
        Box {
            // Modifier order makes a 4dp ring: clip to a circle, fill with the secondary
            // background, inset 4dp, then clip again, so the logo shows as a 56dp circle inside
            // the ring.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(player.teamLogo)
                    .size(Size(64.dp.dpToPx(), 64.dp.dpToPx()))
                    .placeholder(ResourcesR.drawable.team_logo_placeholder)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 46.dp)
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(getColor(AppTheme.backgroundSecondary()))
                    .padding(4.dp)
                    .clip(CircleShape),
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Crop
            )
            // The photo gets the same 4dp inset, but on the primary background with a hairline
            // divider-coloured border. A tap calls back with the player's tagId.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(player.playerImage)
                    .size(Size(64.dp.dpToPx(), 64.dp.dpToPx()))
                    .placeholder(ResourcesR.drawable.player_placeholder)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .appClickable(
                        onClick = remember(player, onPlayerClick) {
                            {
                                onPlayerClick(player.tagId)
                            }
                        }
                    )
                    .background(getColor(AppTheme.backgroundPrimary()))
                    .border(Dp.Hairline, getColor(AppTheme.divider()), CircleShape)
                    .padding(4.dp)
                    .clip(CircleShape),
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Crop
            )
        }
        // The name uses its own remembered click lambda with the same keys, so tapping the name
        // and tapping the photo report the same tagId.
        8.dp.verticalSpace()
        Text(
            text = player.name,
            modifier = Modifier.appClickable(
                onClick = remember(player, onPlayerClick) {
                    {
                        onPlayerClick(player.tagId)
                    }
                }
            ),
            color = getColor(AppTheme.textPrimary()),
            style = AppTypography.headerText()
        )
        4.dp.verticalSpace()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // An empty jersey number drops the badge, and the row then holds only the position.
            // spacedBy adds its 4dp only between children that are present.
            if (player.jerseyNumber.isNotEmpty()) {
                // The 1dp border and the background share one 4dp-rounded shape, so the badge
                // outline matches its fill.
                Box(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = getColor(AppTheme.divider()),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .background(
                            color = getColor(AppTheme.backgroundPrimary()),
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    Text(
                        text = player.jerseyNumber,
                        color = getColor(AppTheme.textSecondary()),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.badgeText(),
                    )
                }
            }
            Text(
                text = player.position,
                modifier = Modifier,
                color = getColor(AppTheme.textPrimary()),
                style = AppTypography.headerText()
            )
        }
        24.dp.verticalSpace()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The nationality chip and the age chip use the same background, 8dp corners and 10dp
            // by 4dp padding, so they render as matching pills 8dp apart.
            Row(
                modifier = Modifier
                    .background(
                        color = getColor(AppTheme.backgroundSecondary()),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The flag is requested and drawn at 18dp by 12dp, and cropped to fill that box
                // with 2dp rounded corners. It has no placeholder, so nothing is drawn until it
                // loads.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(player.nationalityFlag)
                        .size(Size(18.dp.dpToPx(), 12.dp.dpToPx()))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 18.dp, height = 12.dp)
                        .clip(
                            RoundedCornerShape(2.dp)
                        ),
                    contentScale = ContentScale.Crop
                )
                // This 4dp horizontal padding adds to the row's 4dp spacing, so the country name
                // starts 8dp after the flag.
                Text(
                    text = player.nationalityCountryName,
                    color = getColor(AppTheme.textPrimary()),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = AppTypography.bodyText(),
                )
            }
            Text(
                text = player.age,
                modifier = Modifier
                    .background(
                        color = getColor(AppTheme.backgroundSecondary()),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = getColor(AppTheme.textPrimary()),
                style = AppTypography.bodyText()
            )
        }
        24.dp.verticalSpace()
    }
}

/**
 * Full-width header for a stat group. Its outline comes from the model's borderDrawItemType in
 * divider colour, so adjacent group items can share edges.
 */
@Composable
fun MatchPlayerStatGroupHeader(
    modifier: Modifier = Modifier,
    model: MatchPlayerStatGroupHeaderUIModel
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(getColor(AppTheme.backgroundPrimary()))
            .borderDrawItem(model.borderDrawItemType, getColor(AppTheme.divider())),
    ) {
        // The wrap-content tab sits top-start. It rounds only its top-start corner (8dp) and
        // bottom-end corner (24dp), so it reads as a corner tab rather than a pill.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .background(
                    getColor(AppTheme.backgroundSecondary()),
                    RoundedCornerShape(topStart = 8.dp, bottomEnd = 24.dp)
                )
        ) {
            // The padding comes before the size, so the 14dp lies outside the 20dp logo and the
            // tab works out to 48dp square.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(model.logo)
                    .size(Size(20.dp.dpToPx(), 20.dp.dpToPx()))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(14.dp)
                    .size(20.dp)
                    .clip(RoundedCornerShape(2.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * One stat line: the name at the start and the value at the end, drawn with the model's border
 * type like the group header.
 */
@Composable
fun MatchPlayerStatGroupItem(
    modifier: Modifier = Modifier,
    model: MatchPlayerStatGroupItemUIModel
) {
    // The border modifier comes before the padding, so it is drawn on the row's outer bounds. The
    // 8dp by 12dp padding only insets the texts.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(getColor(AppTheme.backgroundPrimary()))
            .borderDrawItem(model.borderDrawItemType, getColor(AppTheme.divider()))
            .padding(horizontal = 8.dp, vertical = 12.dp),
    ) {
        Text(
            text = model.name,
            modifier = Modifier,
            color = getColor(AppTheme.textPrimary()),
            style = AppTypography.bodyText()
        )
        // The Row measures the unweighted texts first. The weighted spacer then takes whatever
        // width is left and pushes the value to the end. If the texts fill the row, the spacer
        // shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = model.value,
            modifier = Modifier,
            color = getColor(AppTheme.textPrimary()),
            style = AppTypography.valueText(),
        )
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun MatchPlayerStatsBottomSheetDialog(
    renderItems: MatchPlayerStatsRenderItems,
    onPlayerClick: (playerId: String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    // Remembered, so the flag keeps its value across recompositions. The dismiss closure gets this
    // same state object, which is why it is not a remember key below.
    val expanded = remember { mutableStateOf(false) }
    // An empty render list composes nothing, so no sheet is shown and the dismiss callback cannot
    // be triggered from here.
    if (renderItems.list.isNotEmpty()) {
        // BoxWithConstraints exposes the incoming constraints, which is the only way this code
        // obtains the height passed to the content.
        BoxWithConstraints {
            // Maximum available height in pixels, handed to the sheet content
            val screenHeight = constraints.maxHeight
            ModalBottomSheet(
                onDismissRequest = remember(onBottomDialogDismiss) {
                    MatchPlayerStatsBottomSheetViewsMatchPlayerStatsBottomSheetDialogClosure1x1x1(
                        expanded,
                        onBottomDialogDismiss
                    )
                },
                containerColor = getColor(AppTheme.backgroundPrimary()),
                content = {
                    MatchPlayerStatsBottomSheetViewsMatchPlayerStatsBottomSheetDialogClosure1x2(
                        screenHeight,
                        renderItems,
                        onPlayerClick,
                        onBottomDialogDismiss
                    )(this)
                }
            )
        }
    }
}

/**
 * Centred placeholder row: a 24dp icon, an 8dp gap, then the caption. With 26dp padding above and
 * below, the row is at least 76dp tall.
 */
@Composable
fun MatchPlayerStatsEmptyItemView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 26.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The width and height are both set to 24dp, so the drawable is scaled to a square
        // regardless of its intrinsic size.
        Image(
            painter = painterResource(ResourcesR.drawable.ic_stats_empty),
            contentDescription = null,
            modifier = Modifier
                .height(24.dp)
                .width(24.dp),
        )
        8.dp.horizontalSpace()
        // The text comes from a string resource, so the empty message follows the device locale.
        Text(
            text = stringResource(id = R.string.match_player_stats_empty),
            color = getColor(AppTheme.textPrimary()),
            style = AppTypography.captionText()
        )
    }
}
