/*
 * Builds the Compose match header screen: team logos, names and status, goal scorers, an optional
 * poll, and a top bar with tournament chips and favorite, subscribe and share buttons.
 * MatchHeaderScreen reads MatchHeaderScreenState and shows a loading indicator, an error view, or
 * MatchHeaderContent. MatchHeaderContent lays its sections out in a column over a background image
 * and passes the slice of MatchHeaderUIModel each section needs. Every click goes back up through
 * the caller's callbacks, mostly through small lambdas that just forward their arguments. The only
 * local state is the expanded flag of the favorite dropdown, which MatchHeaderTop creates and
 * MatchHeaderDropDownMenu reads and clears.
 */
package com.valvorix.features.match.feature_match_header.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.common.LoadingIndicator
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPoll
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderGoalEvent
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeam
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import compose.AppColors
import compose.AppTypography

/**
 * Menu row that only shows its label and calls onClick; closing the menu is left to the onClick
 * lambda that MatchHeaderDropDownMenu supplies.
 */
@Composable
private fun DropDownMenuNotificationSettings(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
    ) {
        Text(stringResource(StringsR.string.notification_settings))
    }
}

/**
 * Same shape as the notification settings row, labelled with the remove-from-favorite string.
 */
@Composable
private fun DropDownMenuRemoveFromFavorite(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
    ) {
        Text(stringResource(StringsR.string.remove_from_favorite))
    }
}

/**
 * Same shape again, labelled with the save-to-device-calendar string; the caller decides whether
 * it is shown at all.
 */
@Composable
private fun DropDownMenuSaveToDeviceCalendar(onClick: () -> Unit) {
    DropdownMenuItem(
        onClick = onClick,
    ) {
        Text(stringResource(StringsR.string.save_to_device_calendar))
    }
}

/**
 * Shows lastMatchScore as centered accent text; tapping it passes lastMatchId back, so the id and
 * the score must describe the same match. MatchHeaderContent only calls this when the score string
 * is non-empty.
 */
@Composable
fun LastMatchScore(
    lastMatchId: String,
    lastMatchScore: String,
    onMatchClick: (String) -> Unit,
) {
    // 20dp above and 4dp below, with the score centered across the full width.
    Box(
        modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier =
                Modifier.appClickable {
                    onMatchClick(lastMatchId)
                },
            text = lastMatchScore,
            color = AppColors.textAccent.toColor(),
            style = AppTypography.title,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Stacks the header sections in a fixed top-to-bottom order: top bar, last match score or spacer,
 * teams with status, goals, optional poll. It wraps most callbacks in lambdas that forward the
 * same arguments.
 */
@Composable
fun MatchHeaderContent(
    data: MatchHeaderUIModel,
    shareLink: String,
    onShareClick: () -> Unit,
    onSubscribeClick: (String, Boolean) -> Unit,
    onTournamentClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onTournamentTourClick: (String, Int) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTeamClick: (String) -> Unit,
    onMatchFavoriteClick: () -> Unit,
    onMatchPollClick: (MatchPollUIModel.PollChosenOption) -> Unit,
    onMatchSaveToCalendar: (DeviceCalendarMatchInfoUIModel) -> Unit,
    onNotificationSettingsClick: () -> Unit,
) {
    // The Box measures itself from the Column; the image uses matchParentSize, so it fills that
    // size without making the header any taller.
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .background(AppColors.background.toColor()),
    ) {
        // Cropped to the header bounds, so the drawable may be cut on either axis depending on the
        // header height.
        Image(
            modifier = Modifier.matchParentSize(),
            imageVector = ImageVector.vectorResource(R.drawable.half_football),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
        ) {
            MatchHeaderTop(
                shareLink = shareLink,
                data = data,
                onMatchShareClick = {
                    onShareClick.invoke()
                },
                onMatchSubscribeClick = { matchId, subscribed ->
                    onSubscribeClick(matchId, subscribed)
                },
                onMatchTournamentClick = { tournamentId ->
                    onTournamentClick.invoke(tournamentId)
                },
                onMatchTournamentTourClick = { tournamentId, tournamentTourId ->
                    onTournamentTourClick.invoke(tournamentId, tournamentTourId)
                },
                onMatchFavoriteClick = onMatchFavoriteClick,
                onNotificationSettingsClick = onNotificationSettingsClick,
                onMatchSaveToCalendar = { date ->
                    onMatchSaveToCalendar.invoke(date)
                },
            )
            // With no last-match score, a fixed 40dp gap takes its place, so the teams row below
            // never sits directly under the top bar.
            if (data.lastMatchScore.isNotEmpty()) {
                LastMatchScore(
                    data.lastMatchId,
                    data.lastMatchScore,
                ) {
                    onMatchClick.invoke(it)
                }
            } else {
                Spacer(modifier = Modifier.height(40.dp))
            }
            // The trailing lambda is onTeamClick for both home and away logos and names.
            MatchHeaderTeams(data) {
                onTeamClick.invoke(it)
            }
            MatchHeaderGoals(
                homeTeamGoals = data.homeTeamGoals,
                awayTeamGoals = data.awayTeamGoals,
                onPlayerClick = { id ->
                    onPlayerClick.invoke(id)
                },
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The poll section is left out entirely when matchPoll is null; the 16dp spacer above
            // it stays either way.
            data.matchPoll?.let { poll ->
                MatchPoll(poll) { option ->
                    onMatchPollClick(option)
                }
            }
        }
    }
}

/**
 * Drop-down for a match that is already a favorite. It shares the expanded state with
 * MatchHeaderTop, which sets it true when the star is tapped. Each item sets the state back to
 * false before calling its callback, so the menu closes whatever that callback does.
 */
@Composable
private fun MatchHeaderDropDownMenu(
    expanded: MutableState<Boolean>,
    onMatchSaveToCalendar: () -> Unit,
    onMatchFavoriteClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    showSaveToDeviceCalendar: Boolean,
) {
    // The -50dp vertical offset moves the menu up from its default spot below the star's Column
    // anchor.
    DropdownMenu(
        modifier =
            Modifier
                .background(AppColors.background.toColor()),
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        offset =
            DpOffset(0.dp, (-50).dp),
    ) {
        // Despite the favorite callback's generic name, this item is the path to remove the
        // favorite. When the match is not a favorite, the star calls the same callback directly.
        DropDownMenuRemoveFromFavorite {
            expanded.value = false
            onMatchFavoriteClick.invoke()
        }
        DropDownMenuNotificationSettings {
            expanded.value = false
            onNotificationSettingsClick.invoke()
        }
        // Only added when showSaveToDeviceCalendar is true; the other two items are always
        // present.
        if (showSaveToDeviceCalendar) {
            DropDownMenuSaveToDeviceCalendar {
                expanded.value = false
                onMatchSaveToCalendar.invoke()
            }
        }
    }
}

/**
 * Two equal-width columns, home on the left and away on the right, mirror each other. The home
 * column is end-aligned with name then score, and the away column is start-aligned with score then
 * name, so both scores sit next to the central gap.
 */
@Composable
fun MatchHeaderGoals(
    homeTeamGoals: List<MatchHeaderGoalEvent>,
    awayTeamGoals: List<MatchHeaderGoalEvent>,
    onPlayerClick: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            modifier =
                Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
        ) {
            // The ball icon is a header for a non-empty side only. An empty list leaves a blank
            // column that still takes half the width, so the other side does not shift.
            if (homeTeamGoals.isNotEmpty()) {
                Icon(
                    modifier =
                        Modifier.padding(start = 0.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                            .size(16.dp),
                    painter = painterResource(R.drawable.ball),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
            // One row per goal, each 8dp below the previous one, in list order.
            homeTeamGoals.forEach { goal ->
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier =
                            Modifier.weight(1f, false)
                                .clip(
                                    shape =
                                        RoundedCornerShape(
                                            CornerSize(4.dp),
                                        ),
                                )
                                .appClickable {
                                    onPlayerClick.invoke(goal.playerId)
                                },
                        text = goal.player,
                        color = AppColors.textPrimary.toColor(),
                        style = AppTypography.body,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // A 20dp minimum width keeps short scores the same width as each other, so
                    // names line up across rows.
                    Text(
                        modifier = Modifier.widthIn(min = 20.dp),
                        text = goal.score,
                        color = AppColors.textPrimary.toColor(),
                        style = AppTypography.caption,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        Column(
            modifier = Modifier.weight(1f),
        ) {
            if (awayTeamGoals.isNotEmpty()) {
                Icon(
                    modifier = Modifier.padding(start = 2.dp, top = 0.dp, end = 0.dp, bottom = 0.dp).size(16.dp),
                    painter = painterResource(R.drawable.ball),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
            awayTeamGoals.forEach { goal ->
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.widthIn(min = 20.dp),
                        text = goal.score,
                        color = AppColors.textPrimary.toColor(),
                        style = AppTypography.caption,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        modifier =
                            Modifier
                                .clip(
                                    shape =
                                        RoundedCornerShape(
                                            CornerSize(4.dp),
                                        ),
                                )
                                .appClickable {
                                    onPlayerClick.invoke(goal.playerId)
                                }
                                .weight(1f, false),
                        text = goal.player,
                        color = AppColors.textPrimary.toColor(),
                        style = AppTypography.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * Picks exactly one view from the state. The when order gives loading priority over error, and
 * error priority over data. When all three are unset, nothing is emitted.
 */
@Composable
fun MatchHeaderScreen(
    state: MatchHeaderScreenState,
    onShareClick: () -> Unit,
    onTeamClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onTournamentClick: (String) -> Unit,
    onTournamentTourClick: (String, Int) -> Unit,
    onSubscribeClick: (String, Boolean) -> Unit,
    onRetryClick: () -> Unit,
    onMatchFavoriteClick: () -> Unit,
    onMatchPollClick: (MatchPollUIModel.PollChosenOption) -> Unit,
    onMatchSaveToCalendar: (DeviceCalendarMatchInfoUIModel) -> Unit,
    onNotificationSettingsClick: () -> Unit,
) {
    when {
        state.loading -> LoadingIndicator(modifier = Modifier.padding(vertical = 40.dp))
        // An error only shows if loading is false, even if renderedData is also present.
        state.error != null -> ErrorData(retryListener = onRetryClick)
        state.renderedData != null -> {
            MatchHeaderContent(
                data = state.renderedData,
                shareLink = state.shareLink,
                onShareClick = onShareClick,
                onSubscribeClick = onSubscribeClick,
                onTournamentClick = onTournamentClick,
                onMatchClick = onMatchClick,
                onTournamentTourClick = onTournamentTourClick,
                onPlayerClick = onPlayerClick,
                onTeamClick = onTeamClick,
                onMatchFavoriteClick = onMatchFavoriteClick,
                onMatchPollClick = onMatchPollClick,
                onMatchSaveToCalendar = onMatchSaveToCalendar,
                onNotificationSettingsClick = onNotificationSettingsClick,
            )
        }
    }
}

/**
 * Middle column between the two team logos. Each line is shown only when its flag allows it, and
 * some also need non-empty text, so any mix of date, time, unknown-time notice, score, penalty
 * score and status badge can appear.
 */
@Composable
fun MatchHeaderStatus(data: MatchHeaderUIModel) {
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both conditions must hold: a non-empty date with showDate false is hidden, and so is
        // showDate true with an empty date.
        if (data.date.isNotEmpty() && data.showDate) {
            Text(
                text = data.date,
                color = AppColors.textPrimary.toColor(),
                style = AppTypography.body,
            )
        }
        if (data.showTime && data.time.isNotEmpty()) {
            Text(
                text = data.time,
                color = AppColors.textPrimary.toColor(),
                style = AppTypography.subtitle,
            )
        }
        // A pill capped at 180dp wide and three lines, with 8dp of space above it. It is driven
        // only by showTimeUnknown, not by whether date or time are shown.
        if (data.showTimeUnknown) {
            verticalSpace(8.dp)
            Text(
                modifier =
                    Modifier
                        .sizeIn(maxWidth = 180.dp)
                        .background(
                            color = AppColors.surface.toColor(),
                            shape = RoundedCornerShape(CornerSize(40.dp)),
                        )
                        .padding(
                            start = 10.dp,
                            top = 5.dp,
                            end = 10.dp,
                            bottom = 5.dp,
                        ),
                text = stringResource(StringsR.string.matches_beginning),
                color = AppColors.textOnSurface.toColor(),
                style = AppTypography.body,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
        // Unlike date and time, the score is shown whenever showScore is true, even if the string
        // is empty.
        if (data.showScore) {
            Text(
                text = data.score,
                color = AppColors.textPrimary.toColor(),
                style = AppTypography.subtitle,
            )
        }
        if (data.showPenaltyScore) {
            // Outer 10dp vertical padding sits outside the rounded background and the inner
            // 8dp/4dp padding sits inside it. The result is a 16dp-rounded chip with space above
            // and below.
            Text(
                modifier =
                    Modifier
                        .padding(vertical = 10.dp)
                        .background(
                            AppColors.surface.toColor(),
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                text = data.penaltyScore,
                color = AppColors.textOnSurface.toColor(),
                style = AppTypography.body,
            )
        }
        // The badge is capped at 100dp wide and ellipsizes. Its background is surface when
        // matchOnPauseOrNotLive is false and textSecondary when it is true, which visually
        // separates those two states.
        if (data.matchStatusTitle.isNotEmpty()) {
            Text(
                modifier =
                    Modifier
                        .widthIn(max = 100.dp)
                        .padding(vertical = 10.dp)
                        .background(
                            color =
                                if (!data.matchOnPauseOrNotLive) {
                                    AppColors.surface.toColor()
                                } else {
                                    AppColors.textSecondary.toColor()
                                },
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                text = data.matchStatusTitle,
                color = AppColors.textOnSurface.toColor(),
                style = AppTypography.body,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Loads the team logo with Coil at a fixed 64dp box and shows no_image_big while it loads. Tapping
 * the logo passes team.id to onTeamClick. The caller's modifier comes first in the chain, so
 * ConstraintLayout constraints apply before padding and size.
 */
@Composable
fun MatchHeaderTeamLogo(
    modifier: Modifier,
    team: MatchHeaderTeam,
    onTeamClick: (String) -> Unit,
) {
    // ImageRequest.Builder needs a Context, read here from the composition.
    val context = LocalContext.current

    val request: ImageRequest =
        ImageRequest.Builder(context)
            .data(team.logo)
            .placeholder(R.drawable.no_image_big)
            .size(Size(dpToPx(64.dp), dpToPx(64.dp)))
            .build()

    AsyncImage(
        modifier =
            modifier
                .padding(bottom = 8.dp)
                .size(64.dp)
                .appClickable {
                    onTeamClick(team.id)
                }
                .clip(RectangleShape),
        model = request,
        contentScale = ContentScale.Crop,
        contentDescription = null,
    )
}

/**
 * fillMaxWidth followed by wrapContentWidth centers the text at its own width within the column.
 * The click area then covers only the text, not the whole column width.
 */
@Composable
fun MatchHeaderTeamName(
    team: MatchHeaderTeam,
    onTeamClick: (String) -> Unit,
) {
    Text(
        modifier =
            Modifier.fillMaxWidth().wrapContentWidth().appClickable {
                onTeamClick(team.id)
            },
        text = team.name,
        color = AppColors.textPrimary.toColor(),
        style = AppTypography.body,
        textAlign = TextAlign.Center,
    )
}

/**
 * Home column, status column and away column in a row. The two team columns take equal weight and
 * the status column takes its natural width, so the status stays centered whatever the team names
 * are. FlowRow needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchHeaderTeams(data: MatchHeaderUIModel, onTeamClick: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Team logo with the red card icons placed over its bottom end
            ConstraintLayout(modifier = Modifier.wrapContentWidth()) {
                // One pair of references per ConstraintLayout; the away block creates its own pair
                // with the same names.
                val (logo, redCards) = createRefs()
                MatchHeaderTeamLogo(
                    Modifier.constrainAs(logo) {
                        // Linked to parent top, start and end, the logo is centered horizontally
                        // in the wrap-content layout, which makes it the layout's width.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    team = data.homeTeam,
                    onTeamClick = { teamId ->
                        onTeamClick.invoke(teamId)
                    },
                )
                FlowRow(
                    modifier =
                        Modifier.constrainAs(redCards) {
                            // Tying the card row's bottom and end to the logo's places it over the
                            // logo's lower right corner instead of below it.
                            bottom.linkTo(logo.bottom)
                            end.linkTo(logo.end)
                        },
                    horizontalArrangement = Arrangement.spacedBy((-2).dp),
                ) {
                    // One icon per red card. With zero, repeat draws nothing and the FlowRow stays
                    // empty.
                    repeat(data.homeRedCardsNumber) {
                        Icon(
                            painter = painterResource(R.drawable.red_card),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            tint = AppColors.textSecondary.toColor(),
                        )
                    }
                }
            }
            MatchHeaderTeamName(
                team = data.homeTeam,
                onTeamClick = { teamId ->
                    onTeamClick.invoke(teamId)
                },
            )
        }
        MatchHeaderStatus(data)
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ConstraintLayout(modifier = Modifier.wrapContentWidth()) {
                val (logo, redCards) = createRefs()
                // Same structure as the home side, using awayTeam and awayRedCardsNumber.
                MatchHeaderTeamLogo(
                    Modifier.constrainAs(logo) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    team = data.awayTeam,
                    onTeamClick = { teamId ->
                        onTeamClick.invoke(teamId)
                    },
                )
                FlowRow(
                    modifier =
                        Modifier.constrainAs(redCards) {
                            bottom.linkTo(logo.bottom)
                            end.linkTo(logo.end)
                        },
                    horizontalArrangement = Arrangement.spacedBy((-2).dp),
                ) {
                    repeat(data.awayRedCardsNumber) {
                        Icon(
                            painter = painterResource(R.drawable.red_card),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            tint = AppColors.textSecondary.toColor(),
                        )
                    }
                }
            }
            MatchHeaderTeamName(
                team = data.awayTeam,
                onTeamClick = { teamId ->
                    onTeamClick.invoke(teamId)
                },
            )
        }
    }
}

/**
 * The top bar has two parts: tournament and round chips on the left, and favorite, subscribe and
 * share buttons on the right. The favorite button changes with isFavoriteMatch: a filled star
 * opens MatchHeaderDropDownMenu, and an empty star calls onMatchFavoriteClick directly.
 */
@Composable
fun MatchHeaderTop(
    shareLink: String,
    data: MatchHeaderUIModel,
    onMatchShareClick: () -> Unit,
    onMatchSubscribeClick: (String, Boolean) -> Unit,
    onMatchTournamentClick: (String) -> Unit,
    onMatchTournamentTourClick: (String, Int) -> Unit,
    onMatchFavoriteClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    onMatchSaveToCalendar: (DeviceCalendarMatchInfoUIModel) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chip row takes all width left over after the fixed-size buttons. The chips use
        // non-filling weights of 1 and 0.8, so when space is short the tournament name gets the
        // larger share before either ellipsizes.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                modifier =
                    Modifier
                        .weight(1f, false)
                        .background(AppColors.surfaceVariant.toColor(), RoundedCornerShape(4.dp))
                        .clip(RoundedCornerShape(4.dp))
                        .appClickable { onMatchTournamentClick.invoke(data.tournamentId) }
                        .padding(start = 8.dp, top = 8.5.dp, end = 8.dp, bottom = 8.5.dp),
                text = data.tournamentName,
                color = AppColors.textMuted.toColor(),
                style = AppTypography.label,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                modifier =
                    Modifier
                        .weight(0.8f, false)
                        .background(
                            AppColors.surfaceVariant.toColor(),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .clip(RoundedCornerShape(4.dp))
                        .appClickable { onMatchTournamentTourClick.invoke(data.tournamentId, data.tournamentRound) }
                        .padding(start = 8.dp, top = 8.5.dp, end = 8.dp, bottom = 8.5.dp),
                text = data.tournamentRoundName,
                color = AppColors.textMuted.toColor(),
                style = AppTypography.label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The menu state exists only in this branch. When the match stops being a favorite,
            // the state leaves the composition, and it starts again at false the next time the
            // branch is shown.
            if (data.isFavoriteMatch) {
                Column {
                    // Wrapping the star and menu in a Column makes the star the menu's anchor.
                    val showMenu = remember { mutableStateOf(false) }
                    Image(
                        modifier =
                            Modifier
                                .size(32.dp)
                                .background(AppColors.accent.toColor(), RoundedCornerShape(4.dp))
                                .clip(RoundedCornerShape(4.dp))
                                .appClickable { showMenu.value = true }
                                .padding(4.dp),
                        imageVector = ImageVector.vectorResource(R.drawable.filled_star),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(AppColors.iconOnAccent.toColor()),
                    )
                    // The calendar lambda captures data.deviceCalendarMatchInfoUIModel at
                    // composition, so a click passes the model from the latest recomposition.
                    MatchHeaderDropDownMenu(
                        showMenu,
                        onMatchFavoriteClick = {
                            onMatchFavoriteClick.invoke()
                        },
                        onNotificationSettingsClick = onNotificationSettingsClick,
                        showSaveToDeviceCalendar = data.showSaveToDeviceCalendar,
                        onMatchSaveToCalendar = {
                            onMatchSaveToCalendar.invoke(data.deviceCalendarMatchInfoUIModel)
                        },
                    )
                }
            } else {
                // A non-favorite match has no menu; one tap on the empty star goes straight to
                // onMatchFavoriteClick.
                Image(
                    modifier =
                        Modifier
                            .size(32.dp)
                            .background(AppColors.surfaceVariant.toColor(), RoundedCornerShape(4.dp))
                            .clip(RoundedCornerShape(4.dp))
                            .appClickable {
                                onMatchFavoriteClick.invoke()
                            }
                            .padding(4.dp),
                    painter = painterResource(R.drawable.star),
                    contentDescription = null,
                )
            }
            // With subscriptionEnabled false, the bell is drawn at half opacity and its click is
            // turned off. The alpha applies to the background as well, since it comes before it in
            // the chain.
            Image(
                modifier =
                    Modifier
                        .size(32.dp)
                        .alpha(if (data.subscriptionEnabled) 1f else 0.5f)
                        .background(AppColors.surfaceVariant.toColor(), RoundedCornerShape(4.dp))
                        .clip(RoundedCornerShape(4.dp))
                        .appClickable(enabled = data.subscriptionEnabled) {
                            // The click passes the current isUserSubscribed value, not a new one,
                            // so the caller decides the new state.
                            onMatchSubscribeClick.invoke(data.id, data.isUserSubscribed)
                        }
                        .padding(
                            4.dp,
                        ),
                painter =
                    painterResource(
                        if (data.isUserSubscribed) {
                            R.drawable.filled_bell
                        } else {
                            R.drawable.bell
                        },
                    ),
                contentDescription = null,
            )
            Icon(
                modifier =
                    Modifier
                        .size(32.dp)
                        .background(AppColors.surfaceVariant.toColor(), RoundedCornerShape(4.dp))
                        .clip(RoundedCornerShape(4.dp))
                        .appClickable(enabled = shareLink.isNotEmpty()) {
                            onMatchShareClick.invoke()
                        }
                        .padding(4.dp),
                painter = painterResource(R.drawable.share_ios),
                contentDescription = null,
                tint = AppColors.iconPrimary.toColor(),
            )
        }
    }
}
