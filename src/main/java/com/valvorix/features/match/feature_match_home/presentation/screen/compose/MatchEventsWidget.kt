/*
 * Draws a match-events card: a title, the home and away team logos stacked beside a divider, a
 * horizontally scrolling timeline of events, and a detail card for the selected event. All content
 * comes from one MatchEventsWidgetUIModel. Logo taps send a team tag id to onTeamClick, and taps
 * on timeline icons report through onMatchEventSelected. Which event is highlighted and which
 * detail card shows come only from the model (selectedEvent and each event's selected flag), so a
 * new selection appears only after the caller supplies a new model. The only state kept here is
 * the timeline's scroll state and a remembered scroll flag.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyScroll
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventDetailedUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Lays out, top to bottom: the title, a 32dp gap, the logo, divider and timeline row, another 32dp
 * gap, and the detail footer. When selectedEvent is null the footer draws nothing, so the card
 * ends at the gap below the timeline.
 */
@Composable
fun MatchEventsWidget(
    modifier: Modifier = Modifier,
    model: MatchEventsWidgetUIModel,
    onMatchEventSelected: (String) -> Unit,
    onTeamClick: (String) -> Unit,
) {
    // Only start and vertical padding are set here, so the timeline can scroll up to the card's
    // right edge. Each detail card adds its own 8dp end padding instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(start = 8.dp)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringR.string.match_events),
            modifier = Modifier,
            style = AppTypography.titleStyle(),
            color = AppTheme.textPrimary.getColor()
        )
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Two 32dp logos with an 8dp gap give 32 + 8 + 32 = 72dp, which matches the 72dp
            // divider and the 72dp timeline beside them. The home logo is on top and the away logo
            // below.
            Column {
                // The team's tag id is passed to onTeamClick.
                teamIcon(
                    modifier = Modifier.size(32.dp).clickableWithNoEffect(
                        onClick = { onTeamClick(model.homeTeamTagId) }
                    ),
                    icon = model.homeTeamIcon
                )
                Spacer(modifier = Modifier.height(8.dp))
                teamIcon(
                    modifier = Modifier.size(32.dp).clickableWithNoEffect(
                        onClick = { onTeamClick(model.awayTeamTagId) }
                    ),
                    icon = model.awayTeamIcon
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // A 2dp-wide, 72dp-tall vertical line drawn as a background-filled Spacer that
            // separates the logos from the timeline.
            Spacer(
                modifier = Modifier
                    .height(72.dp)
                    .width(2.dp)
                    .background(AppTheme.dividerColor.getColor())
            )
            // This is laid out after the fixed-width logos and spacers, so fillMaxWidth gives the
            // timeline the width that is left in the Row.
            MatchEventsScrollableComponent(
                modifier = Modifier.fillMaxWidth().height(72.dp),
                events = model.allEvents,
                startScrollPosition = model.startScrollPosition,
                onMatchEventSelected = onMatchEventSelected
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        DetailedMatchEventFooter(
            modifier = Modifier.fillMaxWidth(),
            model = model.selectedEvent
        )
    }
}

/**
 * Shows the events as a LazyRow with an 8dp spacer at each end. The item keys come from
 * MatchEventsItemKey(events), and each item's content comes from MatchEventsItemContent.
 */
@Composable
private fun MatchEventsScrollableComponent(
    modifier: Modifier = Modifier,
    events: List<MatchEventUIModel>,
    startScrollPosition: Int,
    onMatchEventSelected: (String) -> Unit
) {
    // startScrollPosition is a raw LazyRow index and is only read when this state is first
    // created. A later change in the model does not scroll the row. When events exist, index 0 is
    // the leading spacer. For example, startScrollPosition 3 makes item 3 the first visible one,
    // and that item is events[2].
    val state = rememberLazyListState(
        initialFirstVisibleItemIndex = startScrollPosition
    )
    // Remembered so it survives recomposition. It is handed, together with the list state, to
    // interceptParentHorizontalLazyScroll.
    val isScrollEnabled = remember { mutableStateOf(true) }
    LazyRow(
        modifier = modifier.interceptParentHorizontalLazyScroll(state, isScrollEnabled),
        state = state,
    ) {
        // Leading item is only added when there is at least one event
        if (events.isNotEmpty()) {
            // Leading padding before the first event, left out for an empty list.
            item { Spacer(modifier = Modifier.width(8.dp)) }
        }
        // Each index is rendered by calling the lambda from MatchEventsItemContent with this
        // LazyItemScope and the index.
        items(
            count = events.size,
            key = MatchEventsItemKey(events),
        ) { index ->
            MatchEventsItemContent(events, onMatchEventSelected).invoke(this, index)
        }
        // The trailing spacer is always added, so an empty events list still produces one 8dp
        // item.
        item { Spacer(modifier = Modifier.width(8.dp)) }
    }
}

/**
 * Routes each timeline event by type. BREAK and EXTRA_TIME are drawn as plain text, and every
 * other type becomes a tappable icon. This routing keeps those two types away from
 * ClickableElement, whose drawable mapping throws UnsupportedOperationException for them.
 */
@Composable
internal fun EventElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
    onMatchEventSelected: (String) -> Unit
) {
    when (model.type) {
        MatchEventUIModel.Type.BREAK,
        MatchEventUIModel.Type.EXTRA_TIME -> TextElement(
            modifier = modifier,
            model = model
        )

        else -> ClickableElement(
            modifier = modifier,
            model = model,
            onMatchEventSelected = onMatchEventSelected
        )
    }
}

/**
 * Shows a non-clickable label, such as a break, in a 72dp-high slot. The text is centred in a box
 * with 4dp side padding and is followed by the 18dp connector line used between timeline items.
 */
@Composable
private fun TextElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel
) {
    Row(
        modifier = modifier.height(72.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = modifier.padding(horizontal = 4.dp).height(72.dp)
        ) {
            Text(
                modifier = modifier.align(Alignment.Center),
                text = model.text,
                style = AppTypography.captionStyle(),
                textAlign = TextAlign.Center,
                color = AppTheme.textSecondary.getColor()
            )
        }
        // An 18dp by 2dp line, vertically centred, that links this item to the next one so the
        // timeline reads as one track.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(2.dp)
                .width(18.dp)
                .background(AppTheme.dividerColor.getColor())
        )
    }
}

/**
 * Draws a tappable event icon with its match time above it for home-side events and below it
 * otherwise, followed by the same 18dp connector line. Taps go to the handler built by
 * ClickableElementClickAction from the callback and the model.
 */
@Composable
private fun ClickableElement(
    modifier: Modifier = Modifier,
    model: MatchEventUIModel,
    onMatchEventSelected: (String) -> Unit
) {
    Row(
        modifier = modifier.height(72.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Modifier.height respects incoming constraints, so inside the 72dp Row this 172dp request
        // is limited to 72dp. A 24dp icon centred in 72dp leaves 24dp above and 24dp below for the
        // time label.
        ConstraintLayout(
            modifier = Modifier.wrapContentSize().height(172.dp)
        ) {
            // time is the match-time label and iconHolder is the circular tap target. The label is
            // placed relative to iconHolder.
            val (time, iconHolder) = createRefs()
            // Clipping to a circle before adding the click handler keeps the ripple inside the
            // round icon.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithLightRipple(
                        onClick = ClickableElementClickAction(onMatchEventSelected, model)
                    ).constrainAs(iconHolder) {
                        // Centring both ways keeps equal room above and below, so the label fits
                        // on either side.
                        centerTo(parent)
                    }
            ) {
                // A 24dp round background whose selected variant is chosen by model.selected. This
                // is how the current selection shows on the timeline.
                Image(
                    painter = painterResource(
                        if (model.selected) R.drawable.ic_selected_ball_bg_events else R.drawable.ic_ball_bg_events
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).align(Alignment.Center)
                )
                // GOAL and OWN_GOAL share the ball drawable, and MATCH_START and MATCH_END share
                // the start drawable. The two throwing branches are reached only if
                // ClickableElement is called for BREAK or EXTRA_TIME. Because this when is an
                // expression without else, adding a type fails compilation until it is mapped
                // here.
                val eventDrawable = when (model.type) {
                    MatchEventUIModel.Type.YELLOW_CARD -> R.drawable.ic_yellow_card
                    MatchEventUIModel.Type.RED_CARD -> R.drawable.ic_red_card
                    MatchEventUIModel.Type.GOAL -> R.drawable.ic_ball
                    MatchEventUIModel.Type.PENALTY_GOAL -> R.drawable.ic_penalty_goal
                    MatchEventUIModel.Type.OWN_GOAL -> R.drawable.ic_ball
                    MatchEventUIModel.Type.SUBSTITUTION -> R.drawable.ic_substitution
                    MatchEventUIModel.Type.MATCH_START -> R.drawable.ic_match_start
                    MatchEventUIModel.Type.MATCH_END -> R.drawable.ic_match_start
                    MatchEventUIModel.Type.RED_AFTER_YELLOW -> R.drawable.ic_yellow_card_to_red
                    MatchEventUIModel.Type.BREAK -> throw UnsupportedOperationException()
                    MatchEventUIModel.Type.EXTRA_TIME -> throw UnsupportedOperationException()
                    MatchEventUIModel.Type.PENALTY_SHOOTOUT -> R.drawable.ic_penalty_shootout
                }
                // The 16dp event symbol is drawn centred over the 24dp background.
                Image(
                    painter = painterResource(eventDrawable),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).align(Alignment.Center),
                    colorFilter = when (model.type) {
                        // The tint is the only visual difference between an own goal and a regular
                        // goal, since both use the same ball drawable.
                        MatchEventUIModel.Type.OWN_GOAL -> ColorFilter.tint(AppTheme.ownGoalTint.getColor())
                        else -> null
                    }
                )
            }
            Text(
                modifier = Modifier.constrainAs(time) {
                    centerHorizontallyTo(iconHolder)
                    // isHomeSide is nullable, and only true puts the time above the icon. Both
                    // false and null put it below.
                    if (model.isHomeSide == true) {
                        bottom.linkTo(iconHolder.top)
                    } else {
                        top.linkTo(iconHolder.bottom)
                    }
                },
                text = model.matchTime,
                style = AppTypography.bodyStyle(),
                color = AppTheme.textPrimary.getColor()
            )
        }
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(2.dp)
                .width(18.dp)
                .background(AppTheme.dividerColor.getColor())
        )
    }
}

/**
 * Picks the detail card for the selected event. Goal, Card and Substitution get the caller's
 * modifier. MatchEnd, MatchStart and PenaltyShootout share MatchCommonEvent with only their title
 * and subtitle, so they do not get the caller's modifier. A null model, and any subtype not
 * listed, draw nothing.
 */
@Composable
private fun DetailedMatchEventFooter(
    modifier: Modifier = Modifier,
    model: MatchEventDetailedUIModel?
) {
    when (model) {
        null -> Unit
        is MatchEventDetailedUIModel.Goal -> MatchEventGoal(
            modifier = modifier,
            model = model
        )

        is MatchEventDetailedUIModel.Card -> MatchEventCard(
            modifier = modifier,
            model = model
        )

        is MatchEventDetailedUIModel.Substitution -> MatchEventSubstitution(
            modifier = modifier,
            model = model
        )

        is MatchEventDetailedUIModel.MatchEnd -> MatchCommonEvent(
            title = model.title,
            subtitle = model.subtitle
        )

        is MatchEventDetailedUIModel.MatchStart -> MatchCommonEvent(
            title = model.title,
            subtitle = model.subtitle
        )

        is MatchEventDetailedUIModel.PenaltyShootout -> MatchCommonEvent(
            title = model.title,
            subtitle = model.subtitle
        )

        else -> Unit
    }
}

/**
 * Shows a substitution card: a title row with the team logo at the end, then the outgoing player
 * struck through, an arrow, and the incoming player.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MatchEventSubstitution(
    modifier: Modifier = Modifier,
    model: MatchEventDetailedUIModel.Substitution
) {
    Column(
        modifier = modifier.padding(end = 8.dp)
            .background(AppTheme.cardBackground.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.padding(vertical = 2.dp),
                text = model.title,
                style = AppTypography.bodyStyle(),
                color = AppTheme.textPrimary.getColor()
            )
            // The weighted spacer takes the Row's leftover width, which pushes the 16dp team logo
            // to the card's right edge. The same pattern is used in the goal and card layouts.
            Spacer(modifier = Modifier.weight(1f))
            teamIcon(
                modifier = Modifier.size(16.dp),
                icon = model.teamIcon
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // With no item limit per row, the three pieces stay on one line and wrap only when long
        // names run out of width.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            Text(
                text = model.playerNameOut,
                style = AppTypography.captionStyle().copy(textDecoration = TextDecoration.LineThrough),
                color = AppTheme.textPrimary.getColor()
            )
            Image(
                painter = painterResource(R.drawable.ic_substitution_arrow),
                contentDescription = null
            )
            Text(
                text = model.playerNameIn,
                style = AppTypography.captionStyle(),
                color = AppTheme.textPrimary.getColor()
            )
        }
    }
}

/**
 * Shows a goal card: the title as a coloured chip with the team logo at the end, then the scorer's
 * name and a secondary detail in the tertiary text colour.
 */
@Composable
private fun MatchEventGoal(
    modifier: Modifier = Modifier,
    model: MatchEventDetailedUIModel.Goal
) {
    Column(
        modifier = modifier.padding(end = 8.dp)
            .background(AppTheme.cardBackground.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.background(
                    AppTheme.goalChipBackground.getColor(),
                    RoundedCornerShape(8.dp)
                ).padding(horizontal = 6.dp, vertical = 2.dp),
                text = model.title,
                style = AppTypography.bodyStyle(),
                color = AppTheme.goalChipText.getColor()
            )
            Spacer(modifier = Modifier.weight(1f))
            teamIcon(
                modifier = Modifier.size(16.dp),
                icon = model.teamIcon
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = model.playerName,
                style = AppTypography.captionStyle(),
                color = AppTheme.textPrimary.getColor()
            )
            5.dp.horizontalSpace()
            // For a penalty, goalInfo is shown in place of the assistant's name, so a penalty goal
            // never shows an assistant here.
            Text(
                text = if (model.wasPenalty) model.goalInfo else model.assistantPlayerName,
                style = AppTypography.captionStyle(),
                color = AppTheme.textTertiary.getColor()
            )
        }
    }
}

/**
 * A title-and-subtitle card used for match start, match end and penalty shootout. It sets
 * fillMaxWidth itself because its caller passes no modifier.
 */
@Composable
private fun MatchCommonEvent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(end = 8.dp)
            .background(AppTheme.cardBackground.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(vertical = 2.dp),
            text = title,
            style = AppTypography.bodyStyle(),
            color = AppTheme.textPrimary.getColor()
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = subtitle,
            style = AppTypography.captionStyle(),
            color = AppTheme.textPrimary.getColor()
        )
    }
}

/**
 * Shows a card event: the title with the team logo at the end, then the booked player's name on
 * its own line.
 */
@Composable
private fun MatchEventCard(
    modifier: Modifier = Modifier,
    model: MatchEventDetailedUIModel.Card
) {
    Column(
        modifier = modifier.padding(end = 8.dp)
            .background(AppTheme.cardBackground.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.padding(vertical = 2.dp),
                text = model.title,
                style = AppTypography.bodyStyle(),
                color = AppTheme.textPrimary.getColor()
            )
            Spacer(modifier = Modifier.weight(1f))
            teamIcon(
                modifier = Modifier.size(16.dp),
                icon = model.teamIcon
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = model.playerName,
            style = AppTypography.captionStyle(),
            color = AppTheme.textPrimary.getColor()
        )
    }
}

/**
 * A team logo loaded from its url, shown in the size the modifier gives; the team placeholder
 * stands in while it loads or when it fails.
 */
@Composable
private fun teamIcon(
    modifier: Modifier = Modifier,
    icon: String,
) {
    // The icon string is passed to the image request unchanged. ContentScale.Fit scales the logo
    // to fit wholly inside the modifier's size while keeping its aspect ratio.
    AsyncImage(
        modifier = modifier,
        model = ImageRequest.Builder(LocalContext.current)
            .data(icon)
            .placeholder(R.drawable.ic_team_logo_placeholder)
            .error(R.drawable.ic_team_logo_placeholder)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Fit,
    )
}
