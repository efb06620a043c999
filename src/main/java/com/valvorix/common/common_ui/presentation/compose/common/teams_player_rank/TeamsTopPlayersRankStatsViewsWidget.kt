/*
 * Renders a match's home/away team switcher and a horizontally scrolling row of top-ranked players
 * for the selected team. MatchTeamsTopPlayerRankStatsViewsWidget stacks a season title, a
 * full-stats link, MatchTeamsSwitcherView and a LazyRow filled by addItems. Selection is not
 * stored here. The switcher derives its highlighted side from model.selectedTeamTagId and reports
 * taps as a team tag id through onTeamSelect, so the caller must supply a new stats model before
 * the highlight changes. The full-stats link and player taps also pass ids outward as strings.
 */
package com.valvorix.common.common_ui.presentation.compose.common.teams_player_rank

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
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
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMainType
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.tournament_player_rank.addItems
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.MatchTeamsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsTeamsUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Draws a two-sided switcher in which each side shows a 24 dp team logo and a one-line team name.
 * selectedFirst is true only when selectedTeamTagId equals homeTeamTagId. Any other value,
 * including one that matches neither team, passes false.
 */
@Composable
fun MatchTeamsSwitcherView(
    model: MatchTeamsSwitcherUIModel,
    onTeamTopPlayersSelect: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMainType(BackgroundMainType.FLAT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        verticalSpace(8.dp)
        TwoButtonsSwitcher(
            selectedFirst = model.selectedTeamTagId == model.homeTeamTagId,
            horizontalPadding = 8.dp,
            firstContent = {
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Left,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The request size is 24 dp converted to pixels, the same as the displayed
                    // box, so the logo is decoded at display size rather than at full resolution.
                    // The placeholder drawable shows while the image loads.
                    AsyncImage(
                        modifier = Modifier.padding(end = 4.dp).size(24.dp),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                    // The content lambda's boolean argument picks the accent colour when true and
                    // the auxiliary colour otherwise. Long team names are cut to one line with an
                    // ellipsis.
                    Text(
                        color = if (it) getColor(AppTheme.textBackgroundAccentMain)
                        else getColor(AppTheme.textAuxiliary),
                        text = model.homeTeamName,
                        style = AppTypography.textBodyText(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            },
            secondContent = {
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Left,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Mirrors the home side using the away team's logo; only the data source
                    // differs.
                    AsyncImage(
                        modifier = Modifier.padding(end = 4.dp).size(24.dp),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                    Text(
                        color = if (it) getColor(AppTheme.textBackgroundAccentMain)
                        else getColor(AppTheme.textAuxiliary),
                        text = model.awayTeamName,
                        style = AppTypography.textBodyText(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            },
            onSelectionChanged = remember(model.homeTeamTagId, model.awayTeamTagId, onTeamTopPlayersSelect) {
                {
                    // The switcher's boolean maps to a tag id: true sends homeTeamTagId and false
                    // sends awayTeamTagId. The remember keys rebuild this lambda only when either
                    // id or the callback changes, so recompositions otherwise reuse one instance.
                    if (it) onTeamTopPlayersSelect(model.homeTeamTagId)
                    else onTeamTopPlayersSelect(model.awayTeamTagId)
                }
            },
        )
        verticalSpace(8.dp)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MatchTeamsTopPlayerRankStatsViewsWidget(
    modifier: Modifier = Modifier,
    stats: RankingStatsTeamsUIModel,
    onShowFullStatsClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTeamSelect: (String) -> Unit,
) {
    // Created at the top of the widget so the same list state drives both the LazyRow and
    // nestedHorizontalScroll, and the scroll position survives recomposition.
    val state = rememberLazyListState()

    Column(
        modifier = modifier
            .backgroundMainType(BackgroundMainType.ROUNDED),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp).padding(top = 8.dp),
            text = stats.bestInSeasonTitle,
            color = getColor(AppTheme.textPrimary),
            style = AppTypography.textHeader(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The outer padding is applied before the clip and the inner padding after it. This places
        // a rounded clickable area inset from the card edge, with 2 dp of extra room around the
        // text and icon.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 2.dp)
                .appClickable(
                    onClick = remember(stats, onShowFullStatsClick) {
                        { onShowFullStatsClick(stats.teamsSwitcherUIModel.selectedTeamTagId) }
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(StringsR.string.show_full_stats),
                color = getColor(AppTheme.textButtonAccent),
                style = AppTypography.textBodyText(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.ic_show_full_stats),
                contentDescription = "",
                tint = getColor(AppTheme.buttonMain),
            )
        }

        // onTeamSelect is passed straight through. Choosing a team only reports its tag id; the
        // displayed players change once the caller supplies new stats.
        MatchTeamsSwitcherView(
            model = stats.teamsSwitcherUIModel,
            onTeamTopPlayersSelect = onTeamSelect
        )

        // Starts as true. It is handed to nestedHorizontalScroll as mutable state and also read
        // for userScrollEnabled, so any value that modifier writes into it turns user scrolling of
        // the row on or off at the next recomposition.
        val enabledScrollState = remember { mutableStateOf(true) }
        // Providing null as the overscroll configuration removes the overscroll effect for the row
        // inside this block only. The surrounding content keeps the default.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyRow(
                modifier = Modifier
                    .nestedHorizontalScroll(
                        listState = state,
                        enabledState = enabledScrollState,
                    )
                    .fillMaxSize()
                    .padding(vertical = 8.dp),
                state = state,
                contentPadding = PaddingValues(horizontal = 8.dp),
                userScrollEnabled = enabledScrollState.value,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // addItems, taken from the tournament_player_rank package, builds the row's items
                // from rankingStats. The value its click callback receives is turned into a string
                // with toString before being passed to onPlayerClick.
                addItems(stats.rankingStats) { onPlayerClick(it.toString()) }
            }
        }
    }
}
