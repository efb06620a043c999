/*
 * Draws two match-meeting widgets for a match screen: a horizontally scrolling strip of past
 * meetings between the teams, and a fixed-height summary card comparing two team logos and three
 * result counts. Both take ready-made UI models, so every label is already formatted and this code
 * only lays it out. Clicks are passed up as string ids through the supplied callbacks.
 * MatchMeetingHistoryMatchScore shows one team's score and name on a single line.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.background
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedScroll
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsHistoryMatchesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchMeetingsTeamUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Shows a score followed by a team name. The score is weighted with fill = false, so the name is
 * measured first at full width and the score gets only the width left over. A long score is cut to
 * one line with an ellipsis, and the name is never shrunk.
 */
@Composable
internal fun MatchMeetingHistoryMatchScore(
    modifier: Modifier = Modifier,
    team: MatchMeetingsTeamUIModel,
) {
    Row(
        modifier = modifier,
    ) {
        Text(
            text = team.score,
            style = AppTypography.bodyMedium,
            color = AppColors.textPrimary.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(weight = 1f, fill = false),
        )
        Text(
            text = team.name,
            style = AppTypography.bodySmall,
            color = AppColors.textPrimary.getColor(),
            modifier = Modifier
                .padding(start = 4.dp),
        )
    }
}

/**
 * Shows a title above a horizontal lazy list of matches. startScrollPosition is the index of the
 * first visible item and is read only when the list state is first created. Tapping a match
 * reports a string through onMatchClick.
 */
@Composable
fun MatchMeetingsHistoryMatches(
    model: MatchMeetingsHistoryMatchesUIModel,
    onMatchClick: (String) -> Unit,
    startScrollPosition: Int,
) {
    // remember keeps this state across recompositions, so a later change to startScrollPosition
    // does not move the list.
    val listState = rememberLazyListState(startScrollPosition)
    // This starts true and nothing in this file changes it. It is handed to the project's
    // nestedScroll extension together with the list state.
    val canScroll = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(model.backgroundMainType)
            .padding(vertical = 8.dp)
            .nestedScroll(listState, canScroll),
    ) {
        Text(
            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
            text = model.lastGamesTitle,
            style = AppTypography.bodyMedium,
            color = AppColors.textPrimary.getColor(),
        )
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val matches = model.matches
            // The key lambda derives each item's key from the match's hashCode, and the
            // contentType lambda returns null for every match. The helper classes combine each
            // lambda with the matches list. The item content helper receives the list and the
            // click callback and is invoked with the item scope and the index.
            items(
                count = matches.size,
                key = MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesInvokeInlinedItemsDefaultClosure1x1x1x2(
                    { match: Any? -> match.hashCode() },
                    matches,
                ),
                contentType = MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesInvokeInlinedItemsDefaultClosure1x1x1x3(
                    { _: Any? -> null },
                    matches,
                ),
                itemContent = { index -> MatchMeetingsHistoryViewsMatchMeetingsHistoryMatchesInvokeInlinedItemsDefaultClosure1x1x1x4(
                    matches,
                    onMatchClick,
                ).invoke(this, index) },
            )
        }
    }
}

/**
 * Shows a 150dp card with both team logos at the edges and three count columns between them. The
 * background image is drawn first, and each later Row is stacked over it.
 */
@Composable
fun MatchMeetingsOverall(
    model: MatchMeetingsOverallUIModel,
    onTeamClick: (String) -> Unit,
) {
    // background comes before padding, so the colour fills the whole 150dp area. The clip comes
    // after padding, so only the inner 134dp-high content is rounded and clipped to 32dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(model.backgroundMainType)
            .padding(8.dp)
            .clip(RoundedCornerShape(32.dp)),
    ) {
        Image(
            painter = painterResource(R.drawable.bg_match_meetings_overall),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the home logo and shows the default logo drawable until it arrives. The
            // request size converts dp to pixels so the decoded bitmap matches the size asked for.
            // The -15dp offset shifts the drawn image outward without changing the layout, so part
            // of it falls under the card's rounded clip. Tapping it passes homeTeamId to
            // onTeamClick.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.homeTeamLogo)
                    .placeholder(R.drawable.ic_team_logo_default)
                    .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(70.dp)
                    .offset(x = (-15).dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onTeamClick.invoke(model.homeTeamId) },
                contentScale = ContentScale.Crop,
            )

            // This weighted spacer takes all the remaining width, which pins the two logos to
            // opposite edges.
            Spacer(modifier = Modifier.weight(1f))

            // The away logo mirrors the home logo, but its offset is +15dp toward the right edge.
            // Tapping it reports awayTeamId.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.awayTeamLogo)
                    .placeholder(R.drawable.ic_team_logo_default)
                    .size(Size(dpToPx(80.dp), dpToPx(80.dp)))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .size(70.dp)
                    .offset(x = 15.dp)
                    .clickable { onTeamClick.invoke(model.awayTeamId) },
                contentScale = ContentScale.Crop,
            )
        }

        // The 20dp top padding moves this row's vertical centre 10dp below the logos' centre. In
        // the 134dp inner height, the logos are centred at 67dp and the counts at 77dp.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two spacers and three columns each carry weight 1, and each gap is 16dp. For a
            // 360dp-wide screen, the row is 344dp wide after the card padding. Removing 4 × 16dp
            // of gaps leaves 280dp, so each of the five slots is 56dp, which fits the 56dp pills
            // exactly.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The side pills are hairline outlines with a 56dp minimum width, so they can grow
                // for wider text. The middle pill has a fixed width.
                Box(
                    modifier = Modifier
                        .widthIn(min = 56.dp)
                        .height(40.dp)
                        .border(Dp.Hairline, AppColors.border.getColor(), RoundedCornerShape(18.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = model.draw,
                        style = AppTypography.titleSmall,
                        color = AppColors.textInverse.getColor(),
                    )
                }
                // Both outer columns use the same side caption, and only the middle column uses
                // the centre caption.
                Text(
                    text = stringResource(StringsR.string.match_meetings_side_caption),
                    style = AppTypography.bodyMedium,
                    color = AppColors.textInverse.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Unlike the bordered side pills, this middle pill has a 56dp fixed width. Its
                // fill is the inverse text colour at 10% alpha.
                Surface(
                    modifier = Modifier
                        .width(56.dp)
                        .height(40.dp),
                    color = AppColors.textInverse.getColor().copy(alpha = 0.1f),
                    shape = RoundedCornerShape(18.dp),
                ) {
                    // The inner Box fills the Surface so the count is centred in both directions.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = model.homeTeamWin,
                            style = AppTypography.titleSmall,
                            color = AppColors.textInverse.getColor(),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                Text(
                    text = stringResource(StringsR.string.match_meetings_center_caption),
                    style = AppTypography.bodyMedium,
                    color = AppColors.textInverse.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This pill for awayTeamWin is styled the same as the draw pill in the first
                // column.
                Box(
                    modifier = Modifier
                        .widthIn(min = 56.dp)
                        .height(40.dp)
                        .border(Dp.Hairline, AppColors.border.getColor(), RoundedCornerShape(18.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = model.awayTeamWin,
                        style = AppTypography.titleSmall,
                        color = AppColors.textInverse.getColor(),
                    )
                }
                Text(
                    text = stringResource(StringsR.string.match_meetings_side_caption),
                    style = AppTypography.bodyMedium,
                    color = AppColors.textInverse.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }

            // This trailing spacer balances the leading one, so the three columns stay centred in
            // the card.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
