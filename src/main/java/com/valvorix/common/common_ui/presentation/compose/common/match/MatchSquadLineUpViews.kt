/*
 * Draws the Compose rows of a match line-up list: group headers that can expand or collapse,
 * player or coach rows, a data-provider text line, and a home/away team switcher. Every view is
 * stateless. It draws only from its UI model and reports taps through callbacks that carry a group
 * type or a string id, so expansion and team selection live with the caller. The header and player
 * rows read the model's BorderDrawItemType both for the border drawn by borderDrawItem and to pick
 * the shape used for backgrounds and click clipping.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonNationality
import com.valvorix.common.common_ui.presentation.compose.common.squad.squadTableView
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.borderDrawItem
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayer
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SquadTeamSide
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import compose.AppTheme
import compose.AppTypography

@Composable
fun MatchSquadLineUpGroupHeaderView(
    model: MatchSquadLineUpGroupHeaderUIModel,
    onMatchSquadLineUpGroupClick: (MatchSquadGroupType) -> Unit,
) {
    // Expandability is checked before the border type, so an expandable header ignores
    // borderDrawItemType for its shape. An expanded group gets only its top corners rounded and a
    // collapsed one is rounded all round. A non-expandable header is rounded on top only when its
    // border type is TOP; otherwise it is rectangular.
    val shape = when {
        model.isExpandable && model.expanded -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        model.isExpandable && !model.expanded -> RoundedCornerShape(8.dp)
        model.borderDrawItemType == BorderDrawItemType.TOP -> RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp,
        )
        else -> RectangleShape
    }
    // Header colors follow the team side: home and away each use their own background and text
    // pair. Any other teamSide value falls back to the neutral background with primary text.
    val (backgroundItemsTopColor, textColor) = when (model.teamSide) {
        SquadTeamSide.HOME ->
            AppTheme.homeBackground().getColor() to AppTheme.homeText().getColor()
        SquadTeamSide.AWAY ->
            AppTheme.awayBackground().getColor() to AppTheme.awayText().getColor()
        else ->
            AppTheme.neutralBackground().getColor() to AppTheme.primaryText().getColor()
    }

    // Modifier order matters here. The first 8dp padding insets the border, the colored background
    // and the click area from the flat main background. clickableWithShape uses the same shape as
    // the background, so the ripple stays inside it. The last 8dp padding keeps the text off the
    // colored edge. Clicks are enabled only for expandable headers, so other headers never call
    // onMatchSquadLineUpGroupClick.
    Row(
        modifier = Modifier.fillMaxWidth()
            .backgroundMain(BackgroundMainType.FLAT)
            .padding(horizontal = 8.dp)
            .heightIn(min = 40.dp)
            .borderDrawItem(model.borderDrawItemType, AppTheme.borderColor().getColor())
            .background(backgroundItemsTopColor, shape)
            .clickableWithShape(
                enabled = model.isExpandable,
                shape = shape,
                onClick = { onMatchSquadLineUpGroupClick(model.groupType) },
            )
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take all width left after the icon, so the icon stays at the
        // end and a long title is cut to one ellipsized line.
        Text(
            text = model.title,
            modifier = Modifier.weight(1f),
            color = textColor,
            style = AppTypography.headerStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The icon appears only when the header is clickable. It shows the collapse drawable while
        // expanded and the expand drawable while collapsed.
        if (model.isExpandable) {
            Icon(
                painter = painterResource(if (model.expanded) R.drawable.ic_collapse else R.drawable.ic_expand),
                contentDescription = null,
                tint = AppTheme.iconTint().getColor(),
            )
        }
    }
}

/**
 * The opt-in is needed for FlowRow, which is used below to wrap the name, status icons and events.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchSquadLineUpPlayerView(
    model: MatchLineUpPlayer,
    onMatchSquadPlayerClick: (String) -> Unit,
    onMatchSquadCoachClick: (String) -> Unit,
) {
    // This shape only clips the click ripple, because the card background below is drawn without a
    // shape. A MIDDLE border type gets rounded bottom corners; every other type gets a rectangle.
    val shape =
        if (model.borderDrawItemType == BorderDrawItemType.MIDDLE) RoundedCornerShape(
            bottomEnd = 8.dp,
            bottomStart = 8.dp,
        ) else RectangleShape
    // The whole row is one click target. It sends tagId to the coach callback when isCoach is true
    // and to the player callback otherwise, so one id field serves both kinds of person.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(AppTheme.cardBackground().getColor())
            .padding(horizontal = 8.dp)
            .borderDrawItem(model.borderDrawItemType, AppTheme.borderColor().getColor())
            .clickableWithShape(
                shape = shape,
                onClick = { if (model.isCoach) onMatchSquadCoachClick(model.tagId) else onMatchSquadPlayerClick(model.tagId) },
            )
            .padding(horizontal = 4.dp, vertical = 16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The position and number badge sits in a fixed 36dp box, so the columns after it
            // start at the same x in every row.
            Box(modifier = Modifier.size(36.dp)) {
                squadTableView(
                    squadPosition = model.playersPosition,
                    squadNumber = model.jerseyNumber,
                )
            }
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One PersonNationality is stacked per flag. With an empty list the column draws
                // nothing, but its 8dp start padding still applies.
                model.nationalityFlags.forEach {
                    PersonNationality(it)
                }
            }
            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // FlowRow moves the name, the captain and injury icons and the event chips onto
                // further lines when they don't fit, instead of clipping them.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = model.name,
                        color = AppTheme.primaryText().getColor(),
                        style = AppTypography.bodyStyle(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (model.isCaptain) {
                        Image(painter = painterResource(id = R.drawable.ic_captain), contentDescription = null)
                    }
                    if (model.injured) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_injury),
                            contentDescription = "",
                        )
                    }
                    // Each event is its own Row, so an event's icon and its minute stay together
                    // when the FlowRow wraps.
                    model.playerEvents.forEach {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Own goals reuse the goal drawable, so the accent tint is the only
                            // thing that sets them apart; every other event type is drawn
                            // untinted.
                            val colorFilter = when (it.type) {
                                MatchSquadEventUIModel.Type.OWN_GOAL -> ColorFilter.tint(AppTheme.accent().getColor())
                                else -> null
                            }

                            // This when is used as an expression with no else branch, so the
                            // compiler needs a branch for every event type. Adding a type means
                            // adding its drawable here.
                            val drawableRes = when (it.type) {
                                MatchSquadEventUIModel.Type.GOAL, MatchSquadEventUIModel.Type.OWN_GOAL -> R.drawable.ic_goal
                                MatchSquadEventUIModel.Type.YELLOW_CARD -> R.drawable.ic_yellow_card
                                MatchSquadEventUIModel.Type.SUBSTITUTION -> R.drawable.ic_substitution
                                MatchSquadEventUIModel.Type.RED_CARD -> R.drawable.ic_red_card
                                MatchSquadEventUIModel.Type.RED_AFTER_YELLOW -> R.drawable.ic_red_after_yellow_card
                                MatchSquadEventUIModel.Type.INJURY -> R.drawable.ic_injury
                            }

                            Image(
                                painter = painterResource(id = drawableRes),
                                contentDescription = "",
                                modifier = Modifier.size(16.dp),
                                colorFilter = colorFilter,
                            )
                            // An event with an empty matchTime is shown as its icon alone, without
                            // a trailing caption.
                            if (it.matchTime.isNotEmpty()) {
                                Text(
                                    text = it.matchTime,
                                    color = AppTheme.primaryText().getColor(),
                                    style = AppTypography.captionStyle(),
                                )
                            }
                        }
                    }
                }
                // The same playersPosition string feeds both the badge and this label under the
                // name.
                Text(
                    text = model.playersPosition,
                    color = AppTheme.positionText().getColor(),
                    style = AppTypography.labelStyle(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The substitution line is drawn only for a non-empty string, so players without
                // one take up no extra 8dp gap.
                if (model.substitution.isNotEmpty()) {
                    Text(
                        text = model.substitution,
                        modifier = Modifier.padding(top = 8.dp),
                        color = AppTheme.secondaryText().getColor(),
                        style = AppTypography.bodyStyle(),
                        textDecoration = TextDecoration.None,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Unlike the group header, which always uses FLAT, this text takes its background type from the
 * model.
 */
@Composable
fun MatchSquadProviderView(model: MatchSquadProviderUIModel) {
    Text(
        text = model.text,
        modifier = Modifier.fillMaxWidth()
            .backgroundMain(model.backgroundType)
            .padding(8.dp),
        color = AppTheme.secondaryText().getColor(),
        style = AppTypography.bodyStyle(),
    )
}

/**
 * Wraps TwoButtonsSwitcher between two 8dp spacers on the flat main background. Home is the first
 * button and away the second, and each tap reports the chosen team's id through
 * onMatchSquadLineUpTeamClick.
 */
@Composable
fun MatchSquadTeamPickerView(
    model: MatchSquadLineUpTeamsUIModel,
    onMatchSquadLineUpTeamClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .backgroundMain(BackgroundMainType.FLAT),
    ) {
        verticalSpace(8.dp)
        // The first button is selected only when selectedTeamId equals homeTeamId. Any other
        // value, whether the away id or an unknown id, shows the second button as selected.
        TwoButtonsSwitcher(
            selectedFirst = model.selectedTeamId == model.homeTeamId,
            // Remembered per team IDs and callback
            onSelectionChanged = remember(model.homeTeamId, model.awayTeamId, onMatchSquadLineUpTeamClick) {
                { isChecked: Boolean ->
                    if (isChecked) {
                        // The switcher's Boolean is true for the first button, so true maps to the
                        // home team id and false to the away team id.
                        onMatchSquadLineUpTeamClick(model.homeTeamId)
                    } else {
                        onMatchSquadLineUpTeamClick(model.awayTeamId)
                    }
                }
            },
            firstContent = { isChecked ->
                Row(
                    modifier = Modifier.fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The Coil request is sized to 24dp in pixels, matching the 24dp slot it is
                    // drawn in. The placeholder shows while the logo loads, and Crop fills the
                    // square slot without distorting it.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .size(
                                Size(
                                    24.dp.dpToPx(),
                                    24.dp.dpToPx(),
                                ),
                            )
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.padding(end = 4.dp).size(24.dp),
                    )
                    // isChecked is passed in by the switcher for this slot, so the home name turns
                    // to the selected color only while the first button is active.
                    Text(
                        text = model.homeTeamName,
                        color = if (isChecked) AppTheme.selectedText().getColor() else AppTheme.unselectedText().getColor(),
                        style = AppTypography.bodyStyle(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            },
            secondContent = { isChecked ->
                Row(
                    modifier = Modifier.fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The away logo uses the same request setup as the home logo, so both sides
                    // load at the same 24dp size with the same placeholder.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .size(
                                Size(
                                    24.dp.dpToPx(),
                                    24.dp.dpToPx(),
                                ),
                            )
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.padding(end = 4.dp).size(24.dp),
                    )
                    // The away name reads its own slot's isChecked, so exactly one team name shows
                    // the selected color at a time, as long as the switcher marks just one slot as
                    // checked.
                    Text(
                        text = model.awayTeamName,
                        color = if (isChecked) AppTheme.selectedText().getColor() else AppTheme.unselectedText().getColor(),
                        style = AppTypography.bodyStyle(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            },
        )
        // This matches the 8dp spacer above, so the switcher sits centered vertically inside the
        // flat background strip.
        verticalSpace(8.dp)
    }
}
