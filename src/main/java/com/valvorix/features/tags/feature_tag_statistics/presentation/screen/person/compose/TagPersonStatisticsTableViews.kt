/*
 * Draws the rows of a per-match person statistics table in Compose: a header, one row per match, a
 * summary row and a legend footer. The header, match and summary rows each put a left column 180
 * dp wide in front of a horizontally scrolling strip of 56 dp stat cells. The caller passes in one
 * ScrollState, and every strip is driven by it, so scrolling any row moves all of them by the same
 * offset. When a model reports allStatsAreEmpty, its left part fills the whole width and no strip
 * is drawn. The type of each PersonStatisticsTableRow decides whether its cell shows plain text or
 * card icons with counts.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.tableBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.tableBorder
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsTable
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsTableRow
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatFooterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatSummaryUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Draws one match row 65 dp tall: a fixed column with the team logos, score, date and team names,
 * then a 0.5 dp divider, then the shared-scroll stat strip. Only the fixed column is clickable, so
 * taps on the stat strip never reach onMatchClick.
 */
@Composable
fun PersonMatchStatItemView(
    modifier: Modifier = Modifier,
    model: TablePersonStatItemUIModel,
    syncScrollState: ScrollState,
    onMatchClick: (String, Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(65.dp)
            .tableBackground(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .tableBorder(model.borderDrawItemType, getColor(AppTheme.border))
    ) {
        Row {
            // The 180 dp width has to match the header Spacer and the summary label, so that every
            // strip starts at the same x position; if only one of them changes, the stat columns
            // drift out of line with the header.
            Column(
                modifier = Modifier
                    .then(
                        if (model.allStatsAreEmpty)
                            Modifier.fillMaxWidth()
                        else
                            Modifier.width(180.dp),
                    )
                    .fillMaxHeight()
                    .noRippleClickable {
                        // The callback gets the match id together with the empty-stats flag, so
                        // the same handler can tell a row with no statistics apart from one with
                        // statistics.
                        onMatchClick(model.matchId, model.allStatsAreEmpty)
                    }
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Coil request asks for a 15 dp square converted to pixels, the same size
                    // the image is drawn at. The placeholder drawable shows while the logo loads;
                    // the away logo below uses the same setup.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .size(Size(15.dp.dpToPx(), 15.dp.dpToPx()))
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(15.dp),
                        contentScale = ContentScale.Crop,
                    )
                    horizontalSpace(10.dp)
                    Text(
                        text = model.score,
                        color = getColor(AppTheme.textPrimary),
                        textAlign = TextAlign.Center,
                        style = AppTypography.textRegular
                    )
                    horizontalSpace(10.dp)
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .size(Size(15.dp.dpToPx(), 15.dp.dpToPx()))
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(15.dp),
                        contentScale = ContentScale.Crop,
                    )
                    // The weighted spacer takes up the space left in the 180 dp column, which
                    // pushes the date against its right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // An empty date string leaves out the date Text entirely, and the weighted
                    // spacer then fills that space.
                    if (model.date.isNotEmpty()) {
                        Text(
                            text = model.date,
                            color = getColor(AppTheme.textSecondary),
                            textAlign = TextAlign.Center,
                            style = AppTypography.captionRegular
                        )
                    }
                }
                verticalSpace(8.dp)
                // Long team names are cut to a single line with an ellipsis, so the row keeps its
                // fixed 65 dp height.
                Text(
                    text = model.teams,
                    color = getColor(AppTheme.textSecondary),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.captionMedium
                )
            }

            // A thin shadowed divider marks where the fixed column ends and the scrolling stats
            // begin; the summary row draws the same divider.
            Spacer(
                modifier = Modifier
                    .shadow(elevation = 4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(color = getColor(AppTheme.border))
            )
        }
        // With no stats, the fixed column already fills the row because of the fillMaxWidth branch
        // above, so no strip is added.
        if (model.allStatsAreEmpty.not()) {
            TablePositionItemScrollableRow(
                syncScrollState = syncScrollState,
                stat = model.itemTableStats,
            )
        }
    }
}

/**
 * Lays out the legend as abbreviation and name pairs that wrap onto further lines through FlowRow,
 * with 8 dp between pairs. The outer horizontal and bottom padding come before tableBorder and the
 * last 8 dp padding comes after it, so the border sits inset from the row edge and the legends sit
 * inset inside the border.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PersonMatchesStatFooterView(
    model: TablePersonStatFooterUIModel
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .tableBackground(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .tableBorder(model.borderDrawItemType, getColor(AppTheme.border))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        model.tableLegends.forEach { legend ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = legend.abbreviation,
                    color = getColor(AppTheme.textPrimary),
                    style = AppTypography.small,
                )
                Text(
                    text = legend.name,
                    color = getColor(AppTheme.textSecondary),
                    style = AppTypography.small,
                )
            }
        }
    }
}

/**
 * Draws the table's top row. An empty Spacer holds the fixed-column slot, and after it comes the
 * header's own stat strip, scrolled by the shared state. Only the top corners are rounded by 12
 * dp, so the bottom edge meets the first match row squarely.
 */
@Composable
fun PersonMatchesStatHeaderView(
    model: TablePersonStatHeaderUIModel,
    syncScrollState: ScrollState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .tableBackground(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .background(
                getColor(AppTheme.surfaceVariant),
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .tableBorder(model.borderDrawItemType, getColor(AppTheme.border))
    ) {
        // The spacer follows the same 180 dp or full-width rule as the match rows, so the header
        // cells stay above their data columns.
        Spacer(
            modifier = Modifier
                .then(
                    if (model.allStatsAreEmpty)
                        Modifier.fillMaxWidth()
                    else
                        Modifier.width(180.dp)
                )
        )
        if (model.allStatsAreEmpty.not()) {
            TablePositionItemScrollableRow(
                syncScrollState = syncScrollState,
                stat = model.itemTableStats,
            )
        }
    }
}

/**
 * Draws the totals row: a localized "summary" label in the fixed column, a divider, then the
 * summary strip. Its cells are drawn bold when their models have isSummary set.
 */
@Composable
fun PersonMatchesStatSummaryView(
    model: TablePersonStatSummaryUIModel,
    syncScrollState: ScrollState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .tableBackground(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .background(getColor(AppTheme.surfaceVariant))
            .tableBorder(model.borderDrawItemType, getColor(AppTheme.border))
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label's width follows the same 180 dp or full-width rule, so the summary strip
            // lines up with the match rows above it.
            Text(
                text = stringResource(com.valvorix.common.common_strings.R.string.summary),
                modifier = Modifier
                    .then(
                        if (model.allStatsAreEmpty)
                            Modifier.fillMaxWidth()
                        else
                            Modifier.width(180.dp)
                    )
                    .padding(horizontal = 8.dp),
                color = getColor(AppTheme.textPrimary),
                style = AppTypography.small,
            )
            Spacer(
                modifier = Modifier
                    .shadow(elevation = 4.dp)
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(getColor(AppTheme.border))
            )
        }
        if (model.allStatsAreEmpty.not()) {
            TablePositionItemScrollableRow(
                syncScrollState = syncScrollState,
                stat = model.itemTableStats,
            )
        }
    }
}

/**
 * Draws one row's stat cells inside a horizontal scroll bound to the shared ScrollState. The same
 * flag is passed to nestedHorizontalScroll and used as the enabled argument of horizontalScroll,
 * so whatever that modifier writes into the flag turns this row's own scrolling on or off.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TablePositionItemScrollableRow(
    modifier: Modifier = Modifier,
    syncScrollState: ScrollState,
    stat: PersonStatisticsTable,
) {
    Box(
        modifier = modifier
    ) {
        // remember keeps one flag for each strip instance across recompositions; it starts as
        // true, so scrolling is on until something changes it.
        val enabledScrollState = remember {
            mutableStateOf(true)
        }
        // Overscroll effect is disabled for the synchronized horizontal scroll
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The padding comes after horizontalScroll, so it belongs to the scrolled content and
            // moves with the cells instead of staying fixed at the strip edges.
            Row(
                modifier = Modifier
                    .nestedHorizontalScroll(syncScrollState, enabledScrollState)
                    .horizontalScroll(syncScrollState, enabled = enabledScrollState.value)
                    .padding(horizontal = 8.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item is drawn in the order of stat.items as one cell chosen by its subtype;
                // the header, match and summary strips must list their items in the same order for
                // the columns to line up.
                stat.items.forEach {
                    when (it) {
                        is PersonStatisticsTableRow.CommonTableStat -> TableStatCommonItemView(
                            model = it,
                        )
                        is PersonStatisticsTableRow.CardsTableStat -> TableStatCardsView(
                            model = it,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one card icon at 16 dp, followed by an optional count. Summary cells use bold text and
 * match cells use regular text.
 */
@Composable
private fun TableStatCardItemView(
    modifier: Modifier,
    @DrawableRes drawableResId: Int,
    cardsCount: Int,
    isSummary: Boolean,
) {
    val textStyle = if (isSummary) AppTypography.textBold else AppTypography.textRegular
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = drawableResId),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // The count appears only in summary cells or when there is more than one card: a match row
        // with 1 yellow card shows just the icon, a match row with 2 shows the icon and "2", and a
        // summary with 1 shows the icon and "1".
        if (isSummary || cardsCount > 1) {
            Text(
                text = cardsCount.toString(),
                color = getColor(AppTheme.textPrimary),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }
    }
}

/**
 * Draws the card cell at a fixed 56 dp width. Each card colour with a positive count gets an equal
 * weighted share, so with 2 yellow and 1 red in a match row, each half takes 26 dp after the 4 dp
 * gap: the yellow icon with "2" and the red icon on its own.
 */
@Composable
private fun TableStatCardsView(
    model: PersonStatisticsTableRow.CardsTableStat,
) {
    Row(
        modifier = Modifier
            .width(56.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (model.yellowCardsCount > 0) {
            TableStatCardItemView(
                modifier = Modifier
                    .weight(1f),
                drawableResId = R.drawable.ic_yellow_card,
                cardsCount = model.yellowCardsCount,
                isSummary = model.isSummary,
            )
        }
        if (model.redCardsCount > 0) {
            TableStatCardItemView(
                modifier = Modifier
                    .weight(1f),
                drawableResId = R.drawable.ic_red_card,
                cardsCount = model.redCardsCount,
                isSummary = model.isSummary,
            )
        }
        // When both counts are zero, a centred dash fills the cell so that it is not left blank.
        if (model.redCardsCount == 0 && model.yellowCardsCount == 0) {
            Text(
                text = "-",
                modifier = Modifier
                    .fillMaxWidth(),
                color = getColor(AppTheme.textPrimary),
                textAlign = TextAlign.Center,
                style = AppTypography.textRegular,
            )
        }
    }
}

/**
 * Shows a text stat in a fixed 56 dp cell, the same width as the card cell, so that every column
 * in the strip keeps the same pitch. Summary cells are drawn bold.
 */
@Composable
private fun TableStatCommonItemView(
    model: PersonStatisticsTableRow.CommonTableStat,
) {
    Text(
        text = model.text,
        modifier = Modifier
            .width(56.dp),
        color = getColor(AppTheme.textPrimary),
        textAlign = TextAlign.Center,
        style = if (model.isSummary) AppTypography.textBold else AppTypography.textRegular,
    )
}
