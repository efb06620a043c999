/*
 * Renders ranking-statistics widgets: a titled, horizontally scrolling row of cards, plus
 * composables that draw top-player and top-team cards. RankStatsPlayersWidget takes a
 * RankStatsWidgetUIModel and hands it, with the click callbacks, to the content that fills its
 * LazyRow. RankStatTopPlayers and RankStatTopTeams walk their lists and build each row from the
 * smaller pieces further down: background, attribute label, images, title and value. Rows whose
 * itemOrderType is TOP or SINGLE get a highlighted layout, and every other row gets a compact one.
 * Clicks are not handled here but passed to the caller as a tag id or stat attribute string.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.border
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel

import compose.AppTheme
import compose.AppTypography

/**
 * The opt-in is needed because LocalOverscrollConfiguration is an experimental foundation API. The
 * callbacks are passed on unchanged: player taps send a tagId, "full stats" taps send a statId,
 * and the subtitle row calls onShowBestPlayersClick with no argument.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RankStatsPlayersWidget(
    modifier: Modifier = Modifier,
    stats: RankStatsWidgetUIModel,
    onShowFullStatsClick: (statId: String) -> Unit,
    onPlayerClick: (tagId: String) -> Unit,
    onShowBestPlayersClick: () -> Unit,
) {
    // The remembered list state keeps the row's scroll position across recompositions. The same
    // object goes both to the LazyRow and to nestedHorizontalScroll, so both act on one position.
    val rowState = rememberLazyListState()
    Column(modifier = modifier) {
        Text(
            text = stats.title,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppTheme.contentOnBackgroundPrimary.getColor(),
            style = AppTypography.h3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Modifier order matters here. The outer 8dp padding sits outside the rounded clip, so it
        // is neither clipped nor clickable. The 2dp padding sits inside the clip, so the click
        // ripple is bounded by the 8dp rounded shape with a little room around the text and icon.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 2.dp)
                .clickable { onShowBestPlayersClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stats.subtitle,
                color = AppTheme.contentOnBackgroundSecondary.getColor(),
                style = AppTypography.bodyStandard,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.ic_show_best_players),
                contentDescription = "",
                tint = AppTheme.iconsOnBackgroundSecondary.getColor(),
            )
        }
        // This one MutableState is passed to nestedHorizontalScroll and also read for
        // userScrollEnabled. Whatever value it holds at recomposition decides whether the user can
        // drag the row; it starts as true.
        val isScrollEnabled = remember { mutableStateOf(true) }
        // Providing null for the overscroll configuration turns off the overscroll effect for the
        // LazyRow inside this provider.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyRow(
                modifier = Modifier
                    .nestedHorizontalScroll(rowState, isScrollEnabled)
                    .fillMaxSize()
                    .padding(vertical = 8.dp),
                state = rowState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = isScrollEnabled.value,
                content = remember(stats, onPlayerClick, onShowFullStatsClick) {
                    // The content lambda is remembered with stats and both click callbacks as
                    // keys. It is rebuilt only when one of those three changes, not on every
                    // recomposition of the widget.
                    RankStatsViewsRankStatsPlayersWidgetClosure1x3x1x1(stats, onPlayerClick, onShowFullStatsClick)
                }
            )
        }
    }
}

/**
 * Stacks one card per player in a plain Column with no keys, so every player is composed at once.
 * With an empty list, only the full-stats button appears, and only if showFullStatsButton is set.
 */
@Composable
fun RankStatTopPlayers(
    modifier: Modifier = Modifier,
    item: TopPlayersRankStatsUIModel,
    onPlayerClick: (tagId: String) -> Unit,
    onShowFullStatsClick: (statId: String) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        item.players.forEach { player ->
            val shape = RoundedCornerShape(8.dp)
            // TOP or SINGLE marks the first or only entry. For it, the branches below draw the
            // background image and label, a 36dp top padding, joined images and the bodyExtra
            // style. Every other order type gets 12dp, a 16dp image and bodyRegular.
            val isTop = player.itemOrderType == TableItemOrderType.TOP ||
                    player.itemOrderType == TableItemOrderType.SINGLE
            // The border comes from the imported extension, which receives the player's order type
            // and 8 as corners. The clip and ripple always use a plain 8dp rounded shape, whatever
            // the order type.
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = AppTheme.strokePrimary.getColor(),
                        shape = player.itemOrderType,
                        corners = 8
                    )
                    .clip(shape = shape)
                    .clickable { onPlayerClick(player.tagId) }
            ) {
                // Box draws its children in order, so the background is painted first, the label
                // goes over it, and the Row is drawn on top of both.
                if (isTop) {
                    RankStatTopBackground(
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }
                if (isTop) {
                    RankStatAttributeLabel(
                        statAttributeTitle = item.statAttributeTitle
                    )
                }
                // The 36dp top padding on highlighted rows leaves room for the attribute label.
                // The label is placed at the Box's top-start and is not part of this Row's layout,
                // so without the padding the Row would overlap it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = if (isTop) 36.dp else 12.dp,
                            end = 8.dp,
                            bottom = 12.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isTop) {
                        RankStatJoinedImages(
                            firstImage = player.playerLogo,
                            firstImagePlaceHolder = R.drawable.ic_player_placeholder,
                            secondImage = player.teamLogo,
                            secondImagePlaceHolder = R.drawable.ic_logo_placeholder,
                            showSecondImage = item.showTeamLogo
                        )
                    } else {
                        RankStatImage(
                            image = player.playerLogo,
                        )
                    }
                    // The weight of 1 lets the name take all width the image and value leave over.
                    // A long name is cut with an ellipsis, and the value stays fully visible at
                    // the end.
                    RankStatTitle(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        text = player.playerName
                    )
                    RankStatValue(
                        textStyle = if (isTop) {
                            AppTypography.bodyExtra
                        } else {
                            AppTypography.bodyRegular
                        },
                        text = player.statValue
                    )
                }
            }
        }
        // The button's border uses the BOTTOM order type and 16 as corners, which is a different
        // shape from the rows above it. The clickable comes before the vertical padding, so the
        // whole padded area responds to taps. The tap sends item.statAttribute, not the visible
        // title.
        if (item.showFullStatsButton) {
            Text(
                text = stringResource(id = StringsR.string.show_full_stats),
                color = AppTheme.contentOnBackgroundPrimary.getColor(),
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = Dp.Hairline,
                        color = AppTheme.strokePrimary.getColor(),
                        shape = TableItemOrderType.BOTTOM,
                        corners = 16
                    )
                    .clickable { onShowFullStatsClick(item.statAttribute) }
                    .padding(vertical = 12.dp),
                style = AppTypography.bodyStandard,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Works like RankStatTopPlayers but for teams. Each row's border is hairline rather than 1dp.
 * Highlighted rows show only the team logo, because showSecondImage is left at its default of
 * false, so the second-image defaults are never used here.
 */
@Composable
fun RankStatTopTeams(
    modifier: Modifier = Modifier,
    item: TopTeamsRankStatsUIModel,
    onTeamClick: (tagId: String) -> Unit,
    onShowFullStatsClick: (statId: String) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        item.teams.forEach { team ->
            val shape = RoundedCornerShape(8.dp)
            Box(
                modifier = Modifier
                    .border(
                        width = Dp.Hairline,
                        color = AppTheme.strokePrimary.getColor(),
                        shape = team.itemOrderType,
                        corners = 8
                    )
                    .clip(shape = shape)
                    .clickable { onTeamClick(team.tagId) },
            ) {
                // The same rule as for players: TOP or SINGLE selects the highlighted layout. Here
                // it is computed inside the Box, but since it reads only team.itemOrderType, the
                // result is the same.
                val isTop = team.itemOrderType == TableItemOrderType.TOP ||
                        team.itemOrderType == TableItemOrderType.SINGLE
                if (isTop) {
                    RankStatTopBackground(
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }
                if (isTop) {
                    RankStatAttributeLabel(
                        statAttributeTitle = item.statAttributeTitle
                    )
                }
                // 36dp versus 12dp top padding keeps the Row clear of the attribute label drawn at
                // the Box's top-start on highlighted rows.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = if (isTop) 36.dp else 12.dp,
                            end = 8.dp,
                            bottom = 12.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isTop) {
                        RankStatJoinedImages(
                            firstImage = team.teamLogo,
                            firstImagePlaceHolder = R.drawable.ic_logo_placeholder
                        )
                    } else {
                        RankStatImage(
                            image = team.teamLogo
                        )
                    }
                    RankStatTitle(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        text = team.teamName
                    )
                    RankStatValue(
                        textStyle = if (isTop) {
                            AppTypography.bodyExtra
                        } else {
                            AppTypography.bodyRegular
                        },
                        text = team.statValue
                    )
                }
            }
        }
        // This matches the players button. The tap sends item.statAttribute, and the padding
        // inside the clickable widens the tap target.
        if (item.showFullStatsButton) {
            Text(
                text = stringResource(id = StringsR.string.show_full_stats),
                color = AppTheme.contentOnBackgroundPrimary.getColor(),
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = Dp.Hairline,
                        color = AppTheme.strokePrimary.getColor(),
                        shape = TableItemOrderType.BOTTOM,
                        corners = 16
                    )
                    .clickable { onShowFullStatsClick(item.statAttribute) }
                    .padding(vertical = 12.dp),
                style = AppTypography.bodyStandard,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Draws the highlight image for the first or only row. Callers pass fillMaxSize so the image
 * spreads over the card's Box behind the label and Row.
 */
@Composable
fun RankStatTopBackground(
    modifier: Modifier,
) {
    Image(
        painter = painterResource(id = R.drawable.rank_stat_top_background),
        contentDescription = "",
        modifier = modifier,
    )
}

/**
 * Shows one or two 40dp circular avatars. With showSecondImage on, the second one starts 32dp in,
 * spanning 32 to 72dp, while the first spans 0 to 40dp. The two overlap by 8dp. The second-image
 * defaults of "" and 0 only matter when showSecondImage is true.
 */
@Composable
fun RankStatJoinedImages(
    firstImage: String,
    @DrawableRes firstImagePlaceHolder: Int,
    secondImage: String = "",
    @DrawableRes secondImagePlaceHolder: Int = 0,
    showSecondImage: Boolean = false
) {
    Box {
        // The second image is drawn first, shifted to the right, so the first one overlaps it.
        if (showSecondImage) {
            // The chain of clip, background, 4dp padding and clip again draws a 4dp ring of
            // backgroundPrimary around a 32dp circular image. The ring separates it visually where
            // the first avatar covers it.
            AsyncImage(
                modifier = Modifier
                    .padding(start = 32.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(
                        color = AppTheme.backgroundPrimary.getColor()
                    )
                    .padding(4.dp)
                    .clip(CircleShape),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(secondImage)
                    .size(Size(40.dp.dpToPx(), 40.dp.dpToPx()))
                    .placeholder(secondImagePlaceHolder)
                    .build(),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                alignment = Alignment.BottomCenter,
            )
        }
        // The first avatar gets the same 4dp ring, but in iconsOnBackgroundPrimary, with a
        // hairline stroke drawn on the outer 40dp circle. The request asks for a 40dp-square
        // bitmap in pixels, so the image is loaded at the size it is drawn.
        AsyncImage(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(
                    color = AppTheme.iconsOnBackgroundPrimary.getColor()
                )
                .border(
                    width = Dp.Hairline,
                    color = AppTheme.strokePrimary.getColor(),
                    shape = CircleShape
                )
                .padding(4.dp)
                .clip(CircleShape),
            model = ImageRequest.Builder(LocalContext.current)
                .data(firstImage)
                .size(Size(40.dp.dpToPx(), 40.dp.dpToPx()))
                .placeholder(firstImagePlaceHolder)
                .build(),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            alignment = Alignment.BottomCenter,
        )
    }
}

/**
 * Compact avatar for rows that are not highlighted. It always falls back to the logo placeholder,
 * even when callers pass a player photo. The request size matches the 16dp display size.
 */
@Composable
fun RankStatImage(
    image: String,
) {
    AsyncImage(
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape),
        model = ImageRequest.Builder(LocalContext.current)
            .data(image)
            .size(Size(16.dp.dpToPx(), 16.dp.dpToPx()))
            .placeholder(R.drawable.ic_logo_placeholder)
            .build(),
        contentDescription = "",
        contentScale = ContentScale.Crop,
        alignment = Alignment.BottomCenter,
    )
}

/**
 * Shared by players and teams for the name column. The caller supplies the modifier so it can
 * apply the Row weight and horizontal padding.
 */
@Composable
fun RankStatTitle(
    modifier: Modifier,
    text: String,
) {
    Text(
        modifier = modifier,
        text = text,
        color = AppTheme.contentOnBackgroundPrimary.getColor(),
        style = AppTypography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The caller picks the style, bodyExtra on highlighted rows and bodyRegular elsewhere. Colour and
 * single-line ellipsis stay fixed.
 */
@Composable
fun RankStatValue(
    textStyle: TextStyle,
    text: String,
) {
    Text(
        text = text,
        color = AppTheme.contentOnBackgroundPrimary.getColor(),
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Only the top-start corner is rounded at 8dp, matching the card's 8dp clip, and the bottom-end
 * corner is rounded at 4dp. The label's two inner edges stay square, so it reads as a tab cut into
 * the card's corner.
 */
@Composable
fun RankStatAttributeLabel(
    statAttributeTitle: String,
) {
    Text(
        modifier = Modifier
            .background(
                color = AppTheme.labelBackground.getColor(),
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 0.dp,
                    bottomEnd = 4.dp,
                    bottomStart = 0.dp
                )
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        text = statAttributeTitle,
        color = AppTheme.labelContent.getColor(),
        style = AppTypography.bodyStandard,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
