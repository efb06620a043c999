/*
 * Draws the body of the players rank-stats bottom sheet as a composable function object that takes
 * a ColumnScope. A fixed-height column holds a header row with the stat title and a close icon.
 * Below it comes a loader while state.loading is true, or otherwise a lazy list built from
 * state.bottomSheetDialogRenderItems. Each list entry is drawn by its runtime type: a sort
 * selector, a top or regular rank stat row, or a placeholder. User actions leave only through the
 * three callbacks: dismiss, stat selection as a string, and player click.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.CommonPlaceholder
import com.valvorix.common.common_ui.presentation.compose.common.DropDownSelectorColumn
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlaceholderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import compose.AppTypography
import compose.CommonTheme

/**
 * sheetHeight is in pixels and is turned into dp with the current density. onStatSelectorClick
 * receives the chosen item's toString(), and onPlayerClick is passed unchanged to every rank stat
 * row.
 */
internal class BottomSheetDialogRankStatsViewRankStatsPlayersBottomSheetDialogClosure1x2(
    private val sheetHeight: Int,
    private val state: RankStatsPlayersBottomSheetDialogState,
    private val onBottomDialogDismiss: () -> Unit,
    private val onStatSelectorClick: (String) -> Unit,
    private val onPlayerClick: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The pixel height is converted through LocalDensity. For example, 840 px at density 2.0
        // gives 420.dp, and the column keeps that height whatever its content.
        Column(modifier = Modifier.height(with(LocalDensity.current) { sheetHeight.toDp() })) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title shows as empty text, and a long title is cut to one line with an
                // ellipsis.
                Text(
                    text = state.statAttributeTitle.orEmpty(),
                    color = CommonTheme.titleColor.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.titleStyle
                )
                // The weighted spacer takes all the leftover row width, which pushes the close
                // icon to the end edge.
                Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
                // The click lambda is remembered per dismiss callback, so the same instance is
                // reused across recompositions until that callback changes.
                val onClose = remember(onBottomDialogDismiss) {
                    { onBottomDialogDismiss() }
                }
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .appClickable(onClick = onClose),
                    tint = CommonTheme.closeIconColor.getColor()
                )
            }
            // While loading, the loader replaces the whole list, including its sort selector.
            if (state.loading) {
                RankBottomSheetLoader()
            } else {
                LazyColumn(contentPadding = PaddingValues(16.dp)) {
                    // Each render item is cast to RankStatsItem to get its key, so an item of
                    // another type throws ClassCastException. LazyColumn also needs every itemId
                    // to be unique. Items matching none of the three branches below draw nothing.
                    items(
                        items = state.bottomSheetDialogRenderItems,
                        key = { item -> (item as RankStatsItem).itemId }
                    ) { item ->
                        when (item) {
                            is BottomSheetSortSelectorUIModel -> DropDownSelectorColumn(
                                modifier = Modifier.padding(bottom = 16.dp),
                                model = item.selector,
                                onItemSelected = { onStatSelectorClick(it.toString()) }
                            )
                            is RankStatUIModel -> {
                                // isTop picks the top-rank layout, and both layouts get the same
                                // player click callback.
                                if (item.isTop) {
                                    BottomSheetTopRankStat(item, onPlayerClick)
                                } else {
                                    BottomSheetRankStat(item, onPlayerClick)
                                }
                            }
                            is PlaceholderItem -> CommonPlaceholder(
                                imageId = R.drawable.rank_stats_placeholder_image,
                                text = StringsR.string.rank_stats_placeholder_text
                            )
                        }
                    }
                }
            }
        }
    }
}
