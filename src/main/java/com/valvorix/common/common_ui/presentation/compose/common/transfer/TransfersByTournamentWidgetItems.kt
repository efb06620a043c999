/*
 * Draws a transfers widget grouped by tournament, from UI models it is given: a header with a
 * title and a sideways-scrolling row of tournament tabs, one card per transfer, and a footer with
 * an "all transfers" button. None of these composables keeps its own selection or data state.
 * Which tab is selected comes from each tournament's selected flag, and clicks are only reported
 * to the caller through onTournamentClick, onItemClick (with the item id) and onAllTransfersClick.
 * The header owns the list state, a scroll flag and a coroutine scope, and hands them to each
 * tab's content along with a pixel offset.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.joinedCircleIconsView
import com.valvorix.common.common_ui.presentation.compose.common.RoundedButton
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundByType
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableByType
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScrollWith
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberCommonLazyListState
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Pill-shaped chip with a small team logo and name, optionally followed by an arrow so that a
 * "from" chip reads as pointing to the next chip.
 */
@Composable
private fun TeamBubble(name: String, icon: String, showArrow: Boolean = false) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .background(
                    color = AppTheme.chipBackground.getColor(),
                    shape = RoundedCornerShape(40.dp)
                )
                .padding(horizontal = 10.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil is asked for a 24dp-sized bitmap, converted with dpToPx, but the image is shown
            // at 15x12dp and cropped to fill that box.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(icon)
                    .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(height = 12.dp, width = 15.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
            horizontalSpace(5.dp)
            Text(
                text = name,
                color = AppTheme.chipText.getColor(),
                maxLines = 1,
                style = AppTypography.body
            )
        }
        // The arrow has 4dp of space on both sides, so it sits evenly between this chip and the
        // one that follows it in the FlowRow.
        if (showArrow) {
            horizontalSpace(4.dp)
            Image(
                painter = painterResource(
                    id = R.drawable.ic_transfer_arrow
                ),
                contentDescription = null,
                modifier = Modifier.size(8.dp)
            )
            horizontalSpace(4.dp)
        }
    }
}

/**
 * One tournament chip. Unselected, it is a 40dp circle holding only the logo. Selected, it becomes
 * a 40dp-radius pill with the logo, the name and 16dp of padding on each side.
 */
@Composable
internal fun TournamentTab(
    index: Int,
    tournament: TransfersByTournamentsHeaderUIModel.Tournament,
    onScrollRequested: (Int) -> Unit,
    onTournamentClick: (TransfersByTournamentsHeaderUIModel.Tournament) -> Unit
) {
    // Shape and border colour both follow the selected flag, and the same shape is used for the
    // border and the click area so they match.
    val shape = if (tournament.selected) RoundedCornerShape(40.dp) else CircleShape
    val borderColor = if (tournament.selected) {
        AppTheme.selectedBorder.getColor()
    } else {
        AppTheme.divider.getColor()
    }
    // animateContentSize animates the width change when a chip switches between the circle and the
    // pill. defaultMinSize keeps the unselected chip at least 40x40dp around its 24dp logo.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            )
            .defaultMinSize(minWidth = 40.dp, minHeight = 40.dp)
            .animateContentSize()
            .optional(!tournament.selected) {
                // The click handler is attached through optional, keyed on the inverse of
                // selected. remember rebuilds the handler only when one of its four keys changes,
                // so an unchanged tab gets the same lambda instance on every recomposition.
                clickableByType(
                    shape = shape,
                    onClick = remember(onTournamentClick, tournament, onScrollRequested, index) {
                        TransfersByTournamentWidgetItemsTournamentTabClosure2x1x1(
                            onTournamentClick,
                            tournament,
                            onScrollRequested,
                            index
                        )
                    }
                )
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading spacer, like the name and trailing spacer below, appears only when selected.
        // This is what widens the chip into a pill.
        if (tournament.selected) {
            horizontalSpace(16.dp)
        }
        // The placeholder drawable is used both while loading and on error, so a missing or broken
        // logo URL still fills the 24dp slot.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(tournament.logo)
                .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                .placeholder(R.drawable.ic_tournament_placeholder)
                .error(R.drawable.ic_tournament_placeholder)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp),
            contentScale = ContentScale.Crop
        )
        // Only the selected tab shows the tournament name.
        if (tournament.selected) {
            horizontalSpace(4.dp)
            Text(
                text = tournament.name,
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.label
            )
            horizontalSpace(16.dp)
        }
    }
}

/**
 * Bottom section of the widget. The outer horizontal padding matches the header and items, and the
 * BOTTOM_ROUNDED background closes the card under the last item.
 */
@Composable
fun TransfersByTournamentWidgetFooter(onAllTransfersClick: () -> Unit) {
    // Padding before the background insets the card. Padding after it gives the button an 8dp
    // margin inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .backgroundByType(backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp)
    ) {
        RoundedButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(string.all_transfers),
            onClick = onAllTransfersClick
        )
    }
}

/**
 * Top section of the widget. It shows the title, then a LazyRow with one tab per tournament, then
 * 32dp of space before the items below.
 */
@Composable
fun TransfersByTournamentWidgetHeader(
    modifier: Modifier = Modifier,
    model: TransfersByTournamentsHeaderUIModel,
    onTournamentClick: (TransfersByTournamentsHeaderUIModel.Tournament) -> Unit
) {
    // Because the scope is remembered, it survives recompositions and is cancelled when the header
    // leaves composition. It is passed to each tab's content together with the list state.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .backgroundByType(backgroundMainType = model.backgroundMainType)
    ) {
        verticalSpace(8.dp)
        Text(
            text = model.title,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppTheme.textPrimary.getColor(),
            style = AppTypography.title
        )
        verticalSpace(16.dp)
        val state = rememberCommonLazyListState()
        // A single state object is shared by nestedHorizontalScrollWith and userScrollEnabled.
        // Reading canScroll.value here means the LazyRow recomposes whenever that flag changes.
        val canScroll = remember { mutableStateOf(true) }
        // The negated dpToPx result for 8dp. For example, if dpToPx returns 16 on a given screen,
        // the offset is -16.
        val scrollOffset = -8.dp.dpToPx()
        // spacedBy(8.dp) also puts a gap between the edge spacers and the tabs.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .nestedHorizontalScrollWith(
                    scrollState = state,
                    canScroll = canScroll
                ),
            state = state,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = canScroll.value
        ) {
            // The 4dp spacer plus the 8dp arrangement gap places the first tab 12dp from the row's
            // start.
            item { Spacer(modifier = Modifier.width(4.dp).padding(horizontal = 0.dp)) }
            // The tournament id is the item key, so the ids must be unique within the row: LazyRow
            // throws on duplicate keys. Keys also let a tab keep its slot when the list order
            // changes.
            model.tournaments.forEachIndexed { index, tournament ->
                item(
                    key = tournament.id,
                    content = { TransfersByTournamentWidgetItemsTransfersByTournamentWidgetHeaderClosure1x1x1(
                        index,
                        tournament,
                        onTournamentClick,
                        coroutineScope,
                        state,
                        scrollOffset
                    ).invoke(this) }
                )
            }
            // The 8dp gap plus this 8dp spacer leaves 16dp after the last tab when the row is
            // scrolled to its end.
            item { Spacer(modifier = Modifier.width(8.dp)) }
        }
        verticalSpace(32.dp)
    }
}

/**
 * One transfer card. It shows the joined logos, the player's name and info, and the price; then
 * the from/to team chips; then the date and an optional badge; then an optional divider. Clicking
 * it reports model.id.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TransfersByTournamentWidgetItem(
    modifier: Modifier = Modifier,
    model: TransferItemUiModel,
    onItemClick: (String) -> Unit
) {
    // Modifier order matters here. The outer padding lies outside the background and the click
    // area, while the inner horizontal and top padding lies inside both, so that padding is still
    // clickable.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .backgroundByType(backgroundMainType = model.backgroundMainType)
            .clickableByType(
                backgroundMainType = model.backgroundMainType,
                onClick = { onItemClick(model.id) }
            )
            .padding(horizontal = 8.dp)
            .padding(top = 8.dp)
    ) {
        Row {
            joinedCircleIconsView(
                logoFirst = model.logoFirst,
                logoSecond = model.logoSecond
            )
            horizontalSpace(8.dp)
            // The weighted column takes only the width left over after the icons and price. Long
            // player names and info wrap to two lines and then end with an ellipsis.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = model.playerName,
                    color = AppTheme.textPrimary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.body
                )
                verticalSpace(4.dp)
                Text(
                    text = model.playerInfo,
                    color = AppTheme.textSecondary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.caption
                )
            }
            horizontalSpace(8.dp)
            Text(
                text = model.price,
                color = AppTheme.textSecondary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption
            )
        }
        verticalSpace(16.dp)
        // FlowRow moves the "to" chip to a new line when both chips do not fit in the card's
        // width.
        FlowRow {
            // An empty team name hides its chip. If both names are empty, the FlowRow is empty but
            // the spacing around it stays.
            if (model.fromTeamName.isNotEmpty()) {
                TeamBubble(
                    name = model.fromTeamName,
                    icon = model.fromTeamLogo,
                    showArrow = true
                )
            }
            // The "to" chip never shows an arrow, because it is the end of the transfer.
            if (model.toTeamName.isNotEmpty()) {
                TeamBubble(
                    name = model.toTeamName,
                    icon = model.toTeamLogo
                )
            }
        }
        verticalSpace(8.dp)
        Row {
            Text(
                text = model.date,
                color = AppTheme.textSecondary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.caption
            )
            // The weighted spacer pushes the badge to the right edge, whatever the date's width.
            Spacer(modifier = Modifier.weight(1f))
            // An empty badge text draws nothing, leaving the date alone on the row.
            if (model.badgeText.isNotEmpty()) {
                Text(
                    text = model.badgeText,
                    modifier = Modifier
                        .background(
                            color = AppTheme.chipBackground.getColor(),
                            shape = RoundedCornerShape(40.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                    color = AppTheme.chipText.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body
                )
            }
        }
        verticalSpace(8.dp)
        // The divider is drawn only when the model asks for it, so the caller decides which items
        // are separated.
        if (model.showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = AppTheme.divider.getColor())
                    .clip(RoundedCornerShape(1.dp))
            )
        }
    }
}
