/*
 * Draws a match screen's "last five matches" section with Jetpack Compose.
 * MatchLastFiveMatchesTeamsSwitcher shows the home and away teams as a two-button switcher and
 * reports the chosen team's id through its callback. MatchTeamsLastFiveMatches draws a row of
 * result icons with an "all results" link, then a horizontally scrolling list of past matches.
 * Each match cell stacks two MatchLastFiveMatchScore lines, home over away. None of these
 * functions change any data: team, match and all-results taps are passed to the caller's
 * callbacks, and the caller supplies the scroll start.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.composeColor
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLastFiveTeamsChooser
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveResultsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveTeamUIModel
import compose.AppColor
import compose.AppTypography

/**
 * Draws one team's line in a match cell. Only the name is clickable and it reports team.id; the
 * score is plain text.
 */
@Composable
private fun MatchLastFiveMatchScore(
    modifier: Modifier = Modifier,
    team: MatchTeamLastFiveTeamUIModel,
    onTeamClick: (String) -> Unit,
) {
    Row(
        modifier = modifier
    ) {
        // weight(1f) gives the name whatever width is left after the score is measured, so a long
        // name is cut with an ellipsis on one line instead of pushing the score out of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .appClickable(
                    onClick = { onTeamClick(team.id) }
                ),
            text = team.name,
            color = AppColor.textPrimary.composeColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.bodyMedium
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = team.score,
            color = AppColor.textPrimary.composeColor,
            style = AppTypography.bodySmall
        )
    }
}

/**
 * The first switcher button always stands for the home team and the second for the away team.
 * Selection is read from model.selectedTeamId and is never stored here.
 */
@Composable
fun MatchLastFiveMatchesTeamsSwitcher(
    model: MatchLastFiveTeamsChooser,
    onLastFiveMatchesTeamSelected: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMain(BackgroundMainType.FLAT)
    ) {
        VerticalSpacer(8.dp)
        // The first button is highlighted only when selectedTeamId equals homeTeamId. If the home
        // id is "42" and the selected id is "42", the home button is highlighted. Any other
        // selected id, including an unknown one, highlights the away button.
        TwoButtonsSwitcher(
            selectedFirst = model.selectedTeamId == model.homeTeamId,
            // Remembered per model and callback: the first button selects the home team, the second the away team
            onSelectionChanged = remember(model, onLastFiveMatchesTeamSelected) {
                { input: Boolean ->
                    if (input) onLastFiveMatchesTeamSelected(model.homeTeamId)
                    else onLastFiveMatchesTeamSelected(model.awayTeamId)
                }
            },
            horizontalPadding = 8.dp,
            firstContent = { selected ->
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Left,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The request size is set to 24dp converted to pixels, so Coil decodes the
                    // logo at the size it is drawn. The default team logo is shown as a
                    // placeholder while the image loads.
                    AsyncImage(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_default)
                            .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    // A selected label uses the primary colour and an unselected one uses the
                    // secondary colour. The away label below follows the same rule.
                    Text(
                        modifier = Modifier,
                        text = model.homeTeamName,
                        color = if (selected)
                            AppColor.primary.composeColor else AppColor.secondary.composeColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.bodyMedium
                    )
                }
            },
            secondContent = { selected ->
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Left,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This mirrors the home content but reads the away team's logo and name.
                    AsyncImage(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_default)
                            .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        modifier = Modifier,
                        text = model.awayTeamName,
                        color = if (selected)
                            AppColor.primary.composeColor else AppColor.secondary.composeColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.bodyMedium
                    )
                }
            }
        )
        VerticalSpacer(8.dp)
    }
}

/**
 * Draws one icon per entry, in list order, with no cap on the count, followed by a link to the
 * team's full results. An empty list shows only the link.
 */
@Composable
private fun MatchLastFiveResults(
    results: List<MatchResultState>,
    onTeamAllResultsClick: () -> Unit
) {
    // The fixed 24dp height matches the icon size, so the row keeps its height whatever the
    // results are.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 18.dp)
            .height(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        results.forEach {
            // The size is applied before the padding, so each icon keeps a 24dp slot and the
            // graphic inside it is drawn at 20dp.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .padding(2.dp),
                painter = painterResource(
                    when (it) {
                        MatchResultState.WIN -> R.drawable.ic_match_result_win
                        MatchResultState.LOSE -> R.drawable.ic_match_result_lose
                        MatchResultState.DRAW -> R.drawable.ic_match_result_draw
                    }
                ),
                contentDescription = null
            )
        }
        // The weighted spacer takes all the free width and pushes the link to the right end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        // The text and the arrow icon share one clickable row, so a tap on either calls
        // onTeamAllResultsClick.
        Row(
            modifier = Modifier.appClickable(
                onClick = { onTeamAllResultsClick() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringsR.string.team_all_results),
                color = AppColor.accent.composeColor,
                style = AppTypography.bodyMedium
            )
            Icon(
                painter = painterResource(R.drawable.ic_all_results),
                contentDescription = null, tint = AppColor.textSecondary.composeColor
            )
        }
    }
}

@Composable
fun MatchTeamsLastFiveMatches(
    model: MatchTeamLastFiveResultsUIModel,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTeamAllResultsClick: () -> Unit,
    startScrollPosition: Int
) {
    // startScrollPosition is the index of the first visible item and only takes effect when the
    // state is first created. Later changes to the argument do not scroll the list.
    val state: LazyListState = rememberLazyListState(startScrollPosition)
    // The flag starts as true and survives recomposition. It is passed only to
    // nestedHorizontalScroll, together with the list state.
    val expanded: MutableState<Boolean> = remember { mutableStateOf(true) }
    // The background comes before the vertical padding in the modifier chain, so the 8dp padding
    // area is filled with the background too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType)
            .padding(vertical = 8.dp)
            .nestedHorizontalScroll(
                state,
                expanded
            )
    ) {
        MatchLastFiveResults(model.results, onTeamAllResultsClick)
        LazyRow(
            modifier = Modifier,
            state = state,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by match id keeps each cell tied to its match if the list is reordered. Ids
            // must be unique within matches, because a lazy list rejects a key that is used twice.
            items(model.matches, key = { it.id }) { match ->
                // Home over away, each with its score; the whole cell opens the match.
                Column(modifier = Modifier.width(IntrinsicSize.Max).appClickable(onClick = { onMatchClick(match.id) })) {
                    // Inside a column sized to IntrinsicSize.Max, fillMaxWidth makes both team
                    // lines as wide as the wider one, so the two scores line up on the right. A
                    // tap on a team name goes to onTeamClick, and a tap anywhere else in the cell
                    // goes to onMatchClick.
                    MatchLastFiveMatchScore(modifier = Modifier.fillMaxWidth(), team = match.homeTeam, onTeamClick = onTeamClick)
                    MatchLastFiveMatchScore(modifier = Modifier.fillMaxWidth(), team = match.awayTeam, onTeamClick = onTeamClick)
                }
            }
        }
    }
}
