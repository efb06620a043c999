/*
 * Renders rank statistics in a modal bottom sheet: compact rows for ordinary ranks, a larger
 * highlighted card for top ranks, and a shimmer skeleton while loading. The two public dialog
 * composables open the sheet only when their state has render items. They read the available width
 * with BoxWithConstraints and pass that width, the state and the callbacks to closure objects that
 * build the sheet content and handle dismissal. Each dialog creates a remembered
 * isFullScreenBottomSheet flag and shares it with its dismiss closure. Rows report taps by passing
 * the item's itemId to a callback, and itemOrderBorder draws each border from the item's
 * tableItemOrderType.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableNoRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.itemOrderBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.roundedBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.shimmerLoader
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamBottomSheetDialogState
import compose.AppTheme
import compose.AppTypography

/**
 * Lays out one compact row in three columns: the rank (at least 25dp wide), a title that takes the
 * remaining width, and a stat value (at least 40dp wide). Tapping anywhere on the row calls
 * onItemClick with item.itemId, and no ripple is shown.
 */
@Composable
internal fun BottomSheetRankStat(
    item: RankStatUIModel,
    onItemClick: (String) -> Unit
) {
    // Padding is applied last, so the 8dp horizontal and 12dp vertical inset sits inside the
    // bordered, clipped and clickable area, and the whole row responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .itemOrderBorder(Dp.Hairline, AppTheme.border.getColor(), item.tableItemOrderType)
            .clip(RoundedCornerShape(8.dp))
            .clickableNoRipple { onItemClick(item.itemId) }
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When rank is null, a 25dp space is reserved instead. This matches the rank text's
        // minimum width, so titles in ranked and unranked rows start at the same position, as long
        // as the rank text fits within 25dp.
        if (item.rank != null) {
            Text(
                text = item.rank.toString(),
                style = AppTypography.caption,
                color = AppTheme.primary.getColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier.defaultMinSize(minWidth = 25.dp)
            )
        } else {
            25.dp.horizontalSpace()
        }
        // weight(1F) gives the title only the space left after the two side columns. A long title
        // is cut to one line with an ellipsis instead of pushing statValue out of the row.
        Text(
            text = item.title,
            style = AppTypography.body,
            color = AppTheme.textPrimary.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1F)
        )
        Text(
            text = item.statValue,
            style = AppTypography.caption,
            color = AppTheme.textPrimary.getColor(),
            textAlign = TextAlign.Center,
            modifier = Modifier.defaultMinSize(minWidth = 40.dp)
        )
    }
}

/**
 * Builds a larger card for a leading rank. A full-size background is layered under a row with
 * logos, title and stat, and a rank badge is drawn over the top-start corner. Tapping the card
 * calls onPlayerClick with item.itemId.
 */
@Composable
internal fun BottomSheetTopRankStat(
    item: RankStatUIModel,
    onPlayerClick: (String) -> Unit
) {
    // The bottom padding comes before the background, so the 8dp gap below the card stays outside
    // the surface colour and border and separates stacked cards.
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .background(color = AppTheme.surface.getColor(), shape = RoundedCornerShape(8.dp))
            .itemOrderBorder(Dp.Hairline, AppTheme.border.getColor(), item.tableItemOrderType)
            .clip(RoundedCornerShape(8.dp))
            .clickableNoRipple { onPlayerClick(item.itemId) }
    ) {
        // This is declared first, so it is drawn beneath the row and the badge that follow in the
        // same Box.
        RankStatTopBackground(modifier = Modifier.fillMaxSize())
        // The 40dp top padding pushes the row down, leaving the upper part of the card free for
        // the rank badge, which sits at the Box's default top-start alignment.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // relatedLogo may be null, and orEmpty turns it into a non-null string for the
            // parameter. Whether the second image is shown is passed separately through
            // showRelatedLogo.
            RankStatJoinedImages(
                firstImage = item.mainLogo,
                firstImagePlaceHolder = R.drawable.ic_main_logo_placeholder,
                secondImage = item.relatedLogo.orEmpty(),
                secondImagePlaceHolder = R.drawable.ic_related_logo_placeholder,
                showSecondImage = item.showRelatedLogo
            )
            Text(
                text = item.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                style = AppTypography.title,
                color = AppTheme.textPrimary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = item.statValue,
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                style = AppTypography.subtitle,
                color = AppTheme.textPrimary.getColor()
            )
        }
        // No badge is drawn for a null rank. Rank 1 gets the gold background with onGold text.
        // Every other rank gets silver with onSilver text, so rank 2 and rank 7 look the same.
        if (item.rank != null) {
            val rankColor = if (item.rank == 1) {
                AppTheme.gold.getColor()
            } else {
                AppTheme.silver.getColor()
            }
            val rankTextColor = if (item.rank == 1) {
                AppTheme.onGold.getColor()
            } else {
                AppTheme.onSilver.getColor()
            }
            // The outer 4dp padding sits outside the background and sets the badge in from the
            // card corner. The inner 8dp by 4dp padding sits inside the background and forms the
            // pill around the number.
            Text(
                text = "${item.rank}",
                modifier = Modifier
                    .padding(4.dp)
                    .background(
                        color = rankColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                style = AppTypography.body,
                color = rankTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shows a static skeleton while the sheet's data loads. It contains a header bar, three
 * card-shaped rows and a twelve-row table, all wrapped in shimmerLoader. It takes no parameters,
 * so its layout never depends on the data.
 */
@Composable
internal fun RankBottomSheetLoader() {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .roundedBackground(BackgroundMainType.ROUNDED)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .shimmerLoader(),
        verticalArrangement = Arrangement.Top
    ) {
        // This header placeholder is 46dp tall, and 8dp of bottom padding is applied before the
        // border. The outlined area is therefore shorter than the row's full height.
        Row(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .itemOrderBorder(Dp.Hairline, AppTheme.border.getColor(), TableItemOrderType.SINGLE)
                .padding(10.dp)
                .shimmerLoader(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .height(20.dp)
                    .background(color = AppTheme.loaderPlaceholder.getColor(), shape = RoundedCornerShape(8.dp))
            )
            Icon(
                painter = painterResource(R.drawable.ic_loader_header),
                contentDescription = null
            )
        }
        // Three placeholders mirror the card layout of BottomSheetTopRankStat: a 50dp circle for
        // the logo, a weighted text bar, and a 40dp rounded square for the value.
        repeat(3) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(80.dp)
                    .itemOrderBorder(Dp.Hairline, AppTheme.border.getColor(), TableItemOrderType.SINGLE)
                    .padding(horizontal = 4.dp)
                    .shimmerLoader(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(color = AppTheme.loaderPlaceholder.getColor(), shape = RoundedCornerShape(8.dp))
                        .shimmerLoader()
                )
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .height(20.dp)
                        .background(color = AppTheme.loaderPlaceholder.getColor(), shape = RoundedCornerShape(8.dp))
                        .shimmerLoader()
                )
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = AppTheme.loaderPlaceholder.getColor(), shape = RoundedCornerShape(8.dp))
                        .shimmerLoader()
                )
            }
        }

        // Together with the ten MIDDLE rows and one BOTTOM row that follow, this TOP row builds a
        // twelve-row table placeholder. Each row is 40dp tall and its border type matches its
        // position.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(40.dp)
                .itemOrderBorder(Dp.Hairline, AppTheme.border.getColor(), TableItemOrderType.TOP)
                .shimmerLoader(),
            contentAlignment = Alignment.Center
        ) {
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(color = AppTheme.loaderPlaceholder.getColor(), shape = RoundedCornerShape(8.dp))
                    .shimmerLoader()
            )
        }

        repeat(10) {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .itemOrderBorder(Dp.Hairline, AppTheme.border.getColor(), TableItemOrderType.MIDDLE)
                    .shimmerLoader(),
                contentAlignment = Alignment.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(color = AppTheme.loaderPlaceholder.getColor(), shape = RoundedCornerShape(8.dp))
                )
            }
        }

        Box(
            modifier = Modifier
                .height(40.dp)
                .itemOrderBorder(Dp.Hairline, AppTheme.border.getColor(), TableItemOrderType.BOTTOM)
                .shimmerLoader(),
            contentAlignment = Alignment.Center
        ) {
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(color = AppTheme.loaderPlaceholder.getColor(), shape = RoundedCornerShape(8.dp))
            )
        }
    }
}

/**
 * Shows the players variant of the rank stats sheet. Player taps, stat selector taps and dismissal
 * are forwarded through the three callbacks.
 */
@Composable
fun RankStatsPlayersBottomSheetDialog(
    state: RankStatsPlayersBottomSheetDialogState,
    onPlayerClick: (String) -> Unit,
    onStatSelectorClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    // The flag is remembered, so it survives recomposition. It is created even when there are no
    // items, and it persists while the sheet is hidden by an empty list.
    val isFullScreenBottomSheet = remember { mutableStateOf(false) }
    // An empty bottomSheetDialogRenderItems list composes nothing. Clearing the list therefore
    // removes the sheet without this code calling onBottomDialogDismiss.
    if (state.bottomSheetDialogRenderItems.isNotEmpty()) {
        BoxWithConstraints {
            // constraints.maxWidth is an Int in pixels, not dp. The content closure receives the
            // value in that unit.
            val bottomSheetWidth = constraints.maxWidth

            ModalBottomSheet(
                onDismissRequest = remember(onBottomDialogDismiss) {
                    BottomSheetDialogRankStatsViewRankStatsPlayersBottomSheetDialogClosure1x1x1(
                        isFullScreenBottomSheet,
                        onBottomDialogDismiss
                    )
                },
                containerColor = AppTheme.surface.getColor(),
                content = { BottomSheetDialogRankStatsViewRankStatsPlayersBottomSheetDialogClosure1x2(
                    bottomSheetWidth,
                    state,
                    onBottomDialogDismiss,
                    onStatSelectorClick,
                    onPlayerClick
                ).invoke(this) }
            )

        }
    }
}

/**
 * Mirrors the players dialog step for step, but takes a team state and forwards taps through
 * onTeamClick. It uses its own pair of closure classes.
 */
@Composable
fun RankStatsTeamsBottomSheetDialog(
    state: RankStatsTeamBottomSheetDialogState,
    onTeamClick: (String) -> Unit,
    onStatSelectorClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    val isFullScreenBottomSheet = remember { mutableStateOf(false) }
    // The same empty-list rule applies here: no render items means no sheet, and the dismiss
    // callback is not invoked.
    if (state.bottomSheetDialogRenderItems.isNotEmpty()) {
        BoxWithConstraints {
            val bottomSheetWidth = constraints.maxWidth

            ModalBottomSheet(
                onDismissRequest = remember(onBottomDialogDismiss) {
                    BottomSheetDialogRankStatsViewRankStatsTeamsBottomSheetDialogClosure1x1x1(
                        isFullScreenBottomSheet,
                        onBottomDialogDismiss
                    )
                },
                containerColor = AppTheme.surface.getColor(),
                content = { BottomSheetDialogRankStatsViewRankStatsTeamsBottomSheetDialogClosure1x2(
                    bottomSheetWidth,
                    state,
                    onBottomDialogDismiss,
                    onStatSelectorClick,
                    onTeamClick
                ).invoke(this) }
            )

        }
    }
}
