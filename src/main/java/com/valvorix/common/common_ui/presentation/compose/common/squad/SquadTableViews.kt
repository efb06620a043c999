/*
 * Compose pieces for a squad statistics table: a loaned-players title, a player avatar with a
 * jersey badge, a nationality flag, a header row, player rows and a wrapping footer legend. Header
 * and player rows split into two equal halves. The left half is fixed: the position name in the
 * header, or the player cell in an item row. The right half is a TableScrollableRow of stat cells
 * that scrolls horizontally with the ScrollState it is given, so a header and rows built with one
 * shared state scroll their columns together. Each header, item and footer passes its
 * tableItemOrderType to drawTableBorder, and the header also uses it for its own padding and
 * corners.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import compose.AppColor
import compose.AppTypography

/**
 * The caller's modifier places the box, and the text gets 8dp on start, top and end with 16dp
 * below.
 */
@Composable
fun LoanedPlayersTitle(modifier: Modifier, title: String) {
    Box(modifier = modifier) {
        Text(
            text = title,
            modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 16.dp),
            color = AppColor.textSecondary.getColor(),
            style = AppTypography.title()
        )
    }
}

/**
 * Draws a 36dp avatar with an optional jersey-number badge layered over it inside one Box.
 */
@Composable
fun PersonImage(image: String, jerseyNumber: String) {
    Box(modifier = Modifier.size(36.dp)) {
        // The same dp value is converted through dpToPx for the request size, so the image is
        // loaded at the size it is drawn rather than at its source resolution.
        val size = 36.dp
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .size(Size(size.dpToPx(), size.dpToPx()))
                .placeholder(R.drawable.ic_placeholder)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 4.dp, top = 4.dp)
                .clip(shape = CircleShape),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop
        )
        // An empty jersey number draws no badge. Otherwise the badge sits at the Box's default
        // top-start corner, and the 4dp start and top inset on the image makes the badge overlap
        // the avatar's top-left edge.
        if (jerseyNumber.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = AppColor.border.getColor(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(
                        shape = RoundedCornerShape(4.dp),
                        color = AppColor.backgroundPrimary.getColor()
                    )
            ) {
                // The badge has no fixed width and sits inside the 36dp box, so a long number is
                // cut to one line with an ellipsis.
                Text(
                    text = jerseyNumber,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = AppColor.textPrimary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.caption()
                )
            }
        }
    }
}

/**
 * The request asks for a 15dp square, but the flag is drawn at 15 by 10dp. Crop fills that
 * rectangle and trims the excess height.
 */
@Composable
fun PersonNationality(flag: String) {
    val size = 15.dp
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(flag)
            .size(Size(size.dpToPx(), size.dpToPx()))
            .placeholder(R.drawable.ic_placeholder)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(15.dp, 10.dp)
            .clip(shape = RoundedCornerShape(2.dp)),
        contentScale = ContentScale.Crop
    )
}

/**
 * Lays out the legend entries left to right with 10dp gaps and wraps them onto new lines when they
 * run past the width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableFooter(modifier: Modifier, footer: SquadTableFooterUIModel) {
    // The same padding is applied twice. The first copy sits outside the drawn border and the
    // second, after fillMaxWidth, insets the entries inside it. The footer uses an 8 percent
    // corner, where the header uses 16.
    FlowRow(
        modifier = modifier
            .padding(8.dp, 0.dp, 8.dp, 8.dp)
            .drawTableBorder(
                strokeWidth = 0.dp,
                color = AppColor.border.getColor(),
                tableItem = footer.tableItemOrderType,
                cornerPercent = 8
            )
            .fillMaxWidth()
            .padding(8.dp, 0.dp, 8.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each entry shows its name only if non-empty and its icon only if set, and always shows
        // its abbreviation, all centred vertically with 4dp gaps.
        footer.items.forEach { teamInfoItem ->
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (teamInfoItem.name.isNotEmpty()) {
                    Text(
                        text = teamInfoItem.name,
                        color = AppColor.textSecondary.getColor(),
                        style = AppTypography.body()
                    )
                }
                // A resource id of 0 is treated as no icon, so painterResource is never called
                // with it.
                if (teamInfoItem.icon != 0) {
                    Image(
                        painter = painterResource(id = teamInfoItem.icon),
                        contentDescription = ""
                    )
                }
                Text(
                    text = teamInfoItem.abbreviation,
                    color = AppColor.textPrimary.getColor(),
                    style = AppTypography.body()
                )
            }
        }
    }
}

/**
 * The header's top treatment depends on its order type. For TOP, it gets 8dp top padding and 8dp
 * rounded top corners. For any other type, both are 0, so the header joins flush with what sits
 * above it.
 */
@Composable
fun TableHeader(modifier: Modifier = Modifier, header: SquadTableHeaderUIModel, onHeaderItemClick: (StatItemUIModel) -> Unit, scrollState: ScrollState) {
    Surface(
        modifier = modifier
            .padding(
                start = 8.dp,
                top =
                if (header.tableItemOrderType == TableItemOrderType.TOP) 8.dp else 0.dp,
                end = 8.dp
            )
            .drawTableBorder(
                strokeWidth = 0.dp,
                color = AppColor.border.getColor(),
                tableItem = header.tableItemOrderType,
                cornerPercent = 16
            ),
        shape =
        RoundedCornerShape(
            topStart = if (header.tableItemOrderType == TableItemOrderType.TOP) 8.dp else 0.dp,
            topEnd = if (header.tableItemOrderType == TableItemOrderType.TOP) 8.dp else 0.dp
        ),
        color = AppColor.backgroundSecondary.getColor(),
    ) {
        // Both children take weight 1f, so the position name and the stat strip each get half the
        // row width.
        Row {
            // The position-name cell is 40dp tall, matching the stat cell height, and casts a 4dp
            // shadow toward the scrolling half.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .shadow(4.dp),
                color = AppColor.backgroundSecondary.getColor()
            ) {
                Text(text = header.positionName, style = AppTypography.body())
            }
            // Header cells forward taps to onHeaderItemClick with the tapped stat.
            Box(modifier = Modifier.weight(1f)) {
                TableScrollableRow(scrollState, header.items, onHeaderItemClick)
            }
        }
    }
}

/**
 * onRowItemClick is optional. When it is null, tapping a stat cell does nothing, because the cell
 * invokes it with a safe call.
 */
@Composable
fun TableItem(player: SquadTableItemUIModel, onPersonClick: (SquadTableItemUIModel) -> Unit, onRowItemClick: ((StatItemUIModel) -> Unit)? = null, scrollState: ScrollState, modifier: Modifier) {
    Surface(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .drawTableBorder(
                strokeWidth = 0.dp,
                color = AppColor.border.getColor(),
                tableItem = player.tableItemOrderType
            ),
        color = AppColor.backgroundPrimary.getColor(),
    ) {
        // The player cell and the stat strip each take half the width and are centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping the left half reports the whole player through onPersonClick without a
            // ripple. Its content comes from SquadTableViewsTableItemClosure1x1x2(player), which
            // is invoked here.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithNoEffect { onPersonClick(player) }
                    .shadow(8.dp),
                color = AppColor.backgroundPrimary.getColor()
            ) {
                SquadTableViewsTableItemClosure1x1x2(player).invoke()
            }
            Box(modifier = Modifier.weight(1f)) {
                TableScrollableRow(scrollState, player.items, onRowItemClick)
            }
        }
    }
}

/**
 * Renders one strip of fixed-size stat cells that scrolls horizontally with the given ScrollState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TableScrollableRow(scrollState: ScrollState, items: List<StatItemUIModel>, onRowItemClick: ((StatItemUIModel) -> Unit)? = null) {
    // This flag is remembered per strip and handed to interceptParentHorizontalScroll along with
    // scrollState. horizontalScroll reads its current value, so whatever that modifier writes to
    // the flag turns this strip's scrolling on or off.
    val enabledScrollState = remember { mutableStateOf(true) }
    // The stat cells scroll without an overscroll effect
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // fillMaxHeight makes the strip match the height of the row it sits in.
        Row(
            modifier = Modifier
                .interceptParentHorizontalScroll(scrollState, enabledScrollState)
                .fillMaxHeight()
                .horizontalScroll(scrollState, enabled = enabledScrollState.value)
                .padding(horizontal = 8.dp)
        ) {
            // Every cell is 50 by 40dp, so the content width is 50dp times the number of stats
            // plus 16dp of padding. For example, 6 stats give 316dp, which scrolls only when the
            // half-row is narrower than that.
            items.forEach { data ->
                Row(
                    modifier = Modifier
                        .size(50.dp, 40.dp)
                        .clickableWithNoEffect { onRowItemClick?.invoke(data) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // titleColor is a color resource id resolved here, not a color value. A long
                    // title is cut to one line with an ellipsis.
                    Text(
                        text = data.title,
                        color = colorResource(id = data.titleColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.tableCell(),
                    )
                    // An icon is drawn after the title only when iconRes is non-null. The non-null
                    // assertion relies on that check just above.
                    if (data.iconRes != null) {
                        Image(
                            painter = painterResource(data.iconRes!!),
                            contentDescription = ""
                        )
                    }
                }
            }
        }
    }

}
