/*
 * Renders a "best in season" section: a one-line title, a tappable "show full stats" row, and a
 * horizontally scrolling row of cards that each list up to three players for one stat. The widget
 * owns the list state and a scroll-enabled flag, and shares both with the nested-scroll modifier.
 * It hands the raw stats list to addItems, which keeps only the top-three models and draws each
 * one with RankStatTopPlayers. Inside a card, each player row takes its border shape and styling
 * from its position. A tap on a row passes that player's id up through onPlayerClick unchanged.
 */
package com.valvorix.common.common_ui.presentation.compose.common.tournament_player_rank

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatAttributeLabel
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatImage
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatJoinedImages
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTitle
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatTopBackground
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.RankStatValue
import com.valvorix.common.common_ui.presentation.compose.extensions.borderDrawItem
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScrollState
import com.valvorix.common.common_ui.presentation.compose.extensions.noRippleClickable
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

import compose.AppTheme
import compose.AppTypography

/**
 * Takes the section title from stats.bestInSeasonTitle and the cards from stats.rankingStats, and
 * sends taps to the two callbacks.
 */
@Composable
fun TournamentTopPlayerRankStatsViewsWidget(
    modifier: Modifier = Modifier,
    stats: RankingStatsUIModel,
    onShowFullStatsClick: () -> Unit,
    onPlayerClick: (Any) -> Unit,
) {
    // Remembered here so that the LazyRow and nestedHorizontalScrollState read the same state
    // instance.
    val scrollState = rememberLazyListState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stats.bestInSeasonTitle,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppTheme.sectionTitleText.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.sectionTitle,
        )
        // Padding is applied before the clip, so the outer 8 dp margin stays outside the rounded
        // shape and the clickable area sits inside it.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 2.dp)
                .noRippleClickable { onShowFullStatsClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringsR.string.show_full_stats),
                color = AppTheme.showAllText.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.showAll
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_show_full_stats),
                contentDescription = "",
                tint = AppTheme.showAllIcon.getColor(),
            )
        }
        // Shared with the nested scroll modifier, which decides whether the row may be scrolled
        val enabledScrollState = remember { mutableStateOf(true) }
        // Providing null turns off the overscroll effect for the row below.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // userScrollEnabled reads enabledScrollState.value, so when the nested-scroll modifier
            // changes the flag, the row recomposes and starts or stops accepting drag gestures.
            LazyRow(
                modifier = Modifier
                    .nestedHorizontalScrollState(scrollState, enabledScrollState)
                    .fillMaxSize()
                    .padding(vertical = 8.dp),
                state = scrollState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = enabledScrollState.value,
            ) {
                // Any entry in rankingStats that is not a top-three model produces no card here.
                addItems(stats.rankingStats, onPlayerClick)
            }
        }
    }
}

/**
 * Draws one stat card as a vertical stack of player rows, where the first row is styled as the
 * leader.
 */
@Composable
fun RankStatTopPlayers(
    modifier: Modifier = Modifier,
    item: TopThreePlayersStatsUIModel,
    onPlayerClick: (Any) -> Unit,
) {
    // Null players are dropped, so the card has zero to three rows; if all three players are null,
    // the column is empty.
    val topPlayers = listOfNotNull(item.player1, item.player2, item.player3)
    Column(
        modifier = modifier,
    ) {
        topPlayers.forEachIndexed { index, player ->
            val borderDrawType = when {
                index == 0 && topPlayers.size == 1 -> BorderDrawItemType.SINGLE
                index == 0 -> BorderDrawItemType.TOP
                index == topPlayers.lastIndex -> BorderDrawItemType.BOTTOM
                else -> BorderDrawItemType.MIDDLE
            }
            // True only for the first row, which alone gets the background, the attribute label,
            // the joined images and the larger value style.
            val isTopPlayer =
                borderDrawType == BorderDrawItemType.TOP || borderDrawType == BorderDrawItemType.SINGLE
            val backgroundColor = AppTheme.cardBorder.getColor()
            Box(
                modifier = Modifier
                    .borderDrawItem(
                        type = borderDrawType,
                        borderColor = backgroundColor,
                        borderWidth = 1.dp,
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .noRippleClickable {
                        // Passes the player's id, typed Any, to the caller without changing it.
                        onPlayerClick(player.id)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The background is the first child of the Box, so the label and the row that
                // follow are drawn on top of it.
                if (isTopPlayer) {
                    RankStatTopBackground(
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                if (isTopPlayer) {
                    RankStatAttributeLabel(statAttributeTitle = item.statAttribute)
                }
                // The 36 dp top padding on the leading row leaves room for the attribute label,
                // which the Box places at its top start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (isTopPlayer) 36.dp else 12.dp,
                            bottom = 12.dp,
                            start = 8.dp,
                            end = 8.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isTopPlayer) {
                        // The leading row always asks for the second image, using a separate
                        // placeholder for it.
                        RankStatJoinedImages(
                            firstImage = player.imageUrl,
                            firstImagePlaceHolder = R.drawable.ic_image_placeholder,
                            secondImage = player.secondImageUrl,
                            secondImagePlaceHolder = R.drawable.ic_second_image_placeholder,
                            showSecondImage = true,
                        )
                    } else {
                        // Rows after the first show only the player's main image.
                        RankStatImage(
                            image = player.imageUrl,
                        )
                    }
                    // weight(1f) gives the name the width left over between the image and the
                    // value, so a long name is squeezed instead of the value.
                    RankStatTitle(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        text = player.name,
                    )
                    RankStatValue(
                        textStyle = if (isTopPlayer) AppTypography.topPlayerValue else AppTypography.playerValue,
                        text = player.value,
                    )
                }
            }
        }
    }
}

/** One top-three card per stat (the tournament and the teams widgets); cards are keyed by their stat name and take 0.8 of the row. */
internal fun LazyListScope.addItems(rankingStats: List<Any>, onPlayerClick: (Any) -> Unit) {
    // Compose requires item keys to be unique within the list, so each card's statAttribute must
    // differ from every other card's.
    items(
        items = rankingStats.filterIsInstance<TopThreePlayersStatsUIModel>(),
        key = { item -> item.statAttribute }
    ) { item ->
        RankStatTopPlayers(
            modifier = Modifier.fillParentMaxWidth(0.8f),
            item = item,
            onPlayerClick = onPlayerClick
        )
    }
}
