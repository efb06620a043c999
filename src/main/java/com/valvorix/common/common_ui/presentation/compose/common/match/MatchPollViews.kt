/*
 * Renders a three-way match vote for home team, draw and away team, with a centred heading above
 * one row of options. MatchPoll reads MatchPollUIModel and hands each option's labels, colours,
 * shape, weight and click action to PollOptionBox. PollOptionBox animates its weight and draws a
 * tinted box, and it shows a check icon when that option is the chosen one. While voting, the
 * three boxes share the width equally with 8dp gaps and are fully rounded. When results show, they
 * close up into one bar whose widths follow each option's share.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as RStrings
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableOption
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollChosenOption

import compose.AppTheme
import compose.AppTypography

import kotlin.math.max

@Composable
fun MatchPoll(model: MatchPollUIModel, onMatchPollClick: (MatchPollUIModel.PollChosenOption) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(RStrings.string.heading_vote),
            color = AppTheme.textPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = AppTypography.title(),
        )
        16.dp.verticalSpace()
        // Results mode drops the gaps so the three boxes read as one continuous bar.
        val spaceBetweenOptions = if (model.showResults) 0.dp else 8.dp
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Removes the two gaps between three boxes, so a 360dp row gives 344dp while voting
            // and the full 360dp once results show.
            val optionMaxWidth: Dp = maxWidth - spaceBetweenOptions * 2
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(spaceBetweenOptions),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The model's showResults flag picks the text, shape and weight, so toggling it
                // switches the whole row between voting and results layout at once.
                PollOptionBox(
                    text = if (model.showResults) model.homeTeamWinsText else stringResource(RStrings.string.option_home_team),
                    isSelected = model.chosenOption == PollChosenOption.HOME_TEAM,
                    textColor = AppTheme.pollHomeText.getColor(),
                    backgroundColor = AppTheme.pollHomeBackground.getColor(),
                    shape = if (model.showResults) {
                        // Only the outer left corners are rounded in results mode, so this box
                        // forms the start cap of the joined bar.
                        RoundedCornerShape(topStartPercent = 16, bottomStartPercent = 16)
                    } else {
                        RoundedCornerShape(16)
                    },
                    weight = if (model.showResults) model.homeTeamWins else 1f,
                    maxWidth = optionMaxWidth.value,
                    enabled = model.userCanVote,
                    onClick = remember(onMatchPollClick) {
                        {
                            onMatchPollClick(PollChosenOption.HOME_TEAM)
                        }
                    }
                )
                PollOptionBox(
                    text = if (model.showResults) model.drawsText else stringResource(RStrings.string.option_draw),
                    isSelected = model.chosenOption == PollChosenOption.DRAW,
                    textColor = AppTheme.textPrimary.getColor(),
                    backgroundColor = AppTheme.pollDrawBackground.getColor(),
                    shape = if (model.showResults) RectangleShape else RoundedCornerShape(16),
                    weight = if (model.showResults) model.draws else 1f,
                    maxWidth = optionMaxWidth.value,
                    enabled = model.userCanVote,
                    onClick = remember(onMatchPollClick) {
                        {
                            onMatchPollClick(PollChosenOption.DRAW)
                        }
                    }
                )
                PollOptionBox(
                    text = if (model.showResults) model.awayTeamWinsText else stringResource(RStrings.string.option_away_team),
                    isSelected = model.chosenOption == PollChosenOption.AWAY_TEAM,
                    textColor = AppTheme.pollAwayText.getColor(),
                    backgroundColor = AppTheme.pollAwayBackground.getColor(),
                    shape = if (model.showResults) {
                        // Mirrors the home box: only the outer right corners are rounded, closing
                        // the bar at the end.
                        RoundedCornerShape(topEndPercent = 16, bottomEndPercent = 16)
                    } else {
                        RoundedCornerShape(16)
                    },
                    weight = if (model.showResults) model.awayTeamWins else 1f,
                    maxWidth = optionMaxWidth.value,
                    enabled = model.userCanVote,
                    onClick = remember(onMatchPollClick) {
                        {
                            onMatchPollClick(PollChosenOption.AWAY_TEAM)
                        }
                    }
                )
            }
        }
        8.dp.verticalSpace()
    }
}

/**
 * Draws one poll option, and its width comes from the Row's weight distribution. The incoming
 * weight is first raised to a floor of 75 divided by maxWidth. For a 300dp maxWidth that floor is
 * 0.25, so a share of 0.1 is laid out as 0.25. The floor matches 75dp only when the three weights
 * sum to about one, since Row splits space in proportion to the weights. Weight changes, such as
 * going from 1f while voting to a result share, animate over 500ms with FastOutSlowInEasing. The
 * box is clickable only when enabled, which MatchPoll sets from userCanVote.
 */
@Composable
private fun RowScope.PollOptionBox(
    text: String,
    isSelected: Boolean,
    textColor: Color,
    backgroundColor: Color,
    shape: Shape,
    weight: Float,
    maxWidth: Float,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The weight never drops below the share that keeps an option 75dp wide
    val animatedWeight: State<Float> = animateFloatAsState(
        targetValue = max(75.dp.value / maxWidth, weight),
        animationSpec = tween(500, 0, FastOutSlowInEasing),
        label = "",
    )
    // Background comes before padding so the colour fills the padded area, and the click modifier
    // comes before padding so taps on the padding also count. Weight is parent data for the Row,
    // so its place in the chain does not change the layout.
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clickableOption(
                isAvailable = enabled,
                onClick = remember(onClick) {
                    {
                        onClick()
                    }
                }
            )
            .padding(
                horizontal = 4.dp,
                vertical = 8.dp
            )
            .weight(animatedWeight.value),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = textColor,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = AppTypography.body()
            )
            if (isSelected) {
                // The icon is tinted with the option's text colour to match it, and with a null
                // contentDescription it carries no accessibility label of its own.
                Image(
                    painter = painterResource(id = R.drawable.ic_selected),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = textColor)
                )
            }
        }
    }
}
