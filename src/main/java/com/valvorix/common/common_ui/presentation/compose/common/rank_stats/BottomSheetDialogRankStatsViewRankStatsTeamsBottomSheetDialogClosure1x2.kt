/*
 * Draws the body of a teams rank-stats bottom sheet and acts as a composable lambda over a
 * ColumnScope. It builds a column of fixed height with a header row (the stat title and a close
 * icon), then shows either a loader or a lazy list. The list renders each item according to its
 * type: a sort selector, a highlighted or regular stat row, or an empty-state view. The
 * constructor callbacks are passed down to the close icon, the selector and the stat rows, and the
 * state is read again on each invoke.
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
import com.valvorix.common.common_ui.presentation.compose.common.EmptyStateView
import com.valvorix.common.common_ui.presentation.compose.common.SelectorViews
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.BottomSheetSortSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlaceholderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamBottomSheetDialogState

import compose.AppTheme
import compose.AppTypography

internal class BottomSheetDialogRankStatsViewRankStatsTeamsBottomSheetDialogClosure1x2(
    private val sheetHeight: Int,
    private val state: RankStatsTeamBottomSheetDialogState,
    private val onBottomDialogDismiss: () -> Unit,
    private val onStatSelectorClick: (String) -> Unit,
    private val onTeamClick: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The pixel height is turned into dp using the current density, so 900 px at density 3.0
        // gives 300.dp and the sheet fills that exact height.
        Column(
            // sheetHeight is in pixels
            modifier =
                Modifier
                    .height(with(LocalDensity.current) { sheetHeight.toDp() }),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null title shows as empty text, and with one line and ellipsis a long title
                // never pushes the close icon out of the row.
                Text(
                    text = state.statAttributeTitle.orEmpty(),
                    color = AppTheme.colorToken().getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.titleTextStyle(),
                )
                // With weight 1f the spacer takes all the leftover row width, which keeps the icon
                // at the end however short the title is.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close",
                    modifier =
                        Modifier
                            .clickable(
                                onClick =
                                    remember(onBottomDialogDismiss) {
                                        // remember, keyed on the dismiss callback, keeps the same
                                        // handler object across recompositions and builds a new
                                        // one only when a different callback arrives.
                                        BottomSheetDialogRankStatsViewRankStatsTeamsBottomSheetDialogClosure1x2x2x1x1x1(
                                            onBottomDialogDismiss,
                                        )
                                    },
                            ),
                    tint = AppTheme.secondaryColorToken().getColor(),
                )
            }
            // While loading, only the list area is swapped for the loader, and the header with its
            // close icon stays usable.
            if (state.loading) {
                RankBottomSheetLoader()
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                ) {
                    // The key lambda casts every item to RankStatsItem, so each render item must
                    // implement it. LazyColumn also needs the itemId values to be unique within
                    // the list.
                    items(
                        items = state.bottomSheetDialogRenderItems,
                        key = { (it as RankStatsItem).itemId },
                    ) {
                        // Types other than the three handled here render nothing, but they still
                        // take a keyed slot in the list.
                        when (it) {
                            is BottomSheetSortSelectorUIModel -> {
                                // The selector click is sent up as a string through toString.
                                SelectorViews(
                                    modifier =
                                        Modifier.padding(
                                            bottom = 16.dp,
                                        ),
                                    selector = it.selector,
                                    onStatSelectorClick = { onStatSelectorClick(it.toString()) },
                                )
                            }
                            is RankStatUIModel -> {
                                // isTop picks the highlighted layout. Both branches send clicks to
                                // onTeamClick, and the top row receives it through its
                                // onPlayerClick parameter.
                                if (it.isTop) {
                                    BottomSheetTopRankStat(item = it, onPlayerClick = onTeamClick)
                                } else {
                                    BottomSheetRankStat(item = it, onItemClick = onTeamClick)
                                }
                            }
                            is PlaceholderItem -> {
                                // The placeholder item shows the shared error image and text in
                                // place of stat rows.
                                EmptyStateView(
                                    errorImageRes = R.drawable.ic_error_placeholder,
                                    errorTextRes = com.valvorix.common.common_strings.R.string.error_placeholder_text,
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
