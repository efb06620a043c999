/*
 * Compose views for the penalty shootout block of the match home tab: a header row with the title
 * and team logos, and one line per round. Both lay out their children in a ConstraintLayout whose
 * constraint blocks and click handlers come from helper functions named after their slots. Both
 * report taps as plain id strings through the callback passed in. Result icons and logos are
 * decorative and have no content description.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.appClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeader
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Head of the penalty shootout block: the title in the top start corner, and below it the home
 * team's logo at the start and the away team's at the end. A tap on a logo opens that team.
 */
@Composable
internal fun PenaltyShootoutHeader(
    modifier: Modifier = Modifier,
    model: PenaltyShootoutHeader,
    onTeamClick: (String) -> Unit,
) {
    // The header always draws the TOP_ROUNDED background, while each shootout line takes its
    // background type from its model.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(BackgroundMainType.TOP_ROUNDED),
    ) {
        val (title, homeLogo, awayLogo) = createRefs()
        Text(
            modifier = Modifier.constrainAs(title, PenaltyShootoutHeaderEdges),
            text = stringResource(StringsR.string.penalty_shootout_label),
            style = AppTypography.title,
            color = AppColors.textPrimary.toColor(),
        )
        // The click handler is built from onTeamClick and the model rather than written inline
        // here.
        PenaltyShootoutTeamLogo(
            modifier = Modifier
                .constrainAs(homeLogo, PenaltyShootoutHeaderTitle(title))
                .appClickable(onClick = PenaltyShootoutHeaderTeamClickHome(onTeamClick, model)),
            logo = model.homeIcon,
        )
        // The away logo is also constrained against the title, through PenaltyShootoutHeaderScore.
        PenaltyShootoutTeamLogo(
            modifier = Modifier
                .constrainAs(awayLogo, PenaltyShootoutHeaderScore(title))
                .appClickable(onClick = PenaltyShootoutHeaderTeamClickAway(onTeamClick, model)),
            logo = model.awayIcon,
        )
    }
}

@Composable
private fun PenaltyShootoutTeamLogo(modifier: Modifier, logo: String) {
    // Coil loads the logo string asynchronously and shows the team placeholder drawable while the
    // request runs. ContentScale.Fit keeps the whole logo inside the given bounds without
    // cropping.
    AsyncImage(
        modifier = modifier,
        model = ImageRequest.Builder(LocalContext.current)
            .data(logo)
            .placeholder(R.drawable.ic_team_logo_placeholder)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Fit,
    )
}

/**
 * One round of the shootout: the home taker and his result at the start, the running score in
 * the middle, the away result and taker at the end. A taker's name opens his page when his data
 * is available. The divider under the row is drawn only when the model asks for it.
 */
@Composable
internal fun PenaltyShootoutLine(
    modifier: Modifier = Modifier,
    model: PenaltyShootoutLineUIModel,
    onPlayerClick: (String) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType),
    ) {
        // The divider reference is created on every line, even when hasBottomLine is false; an
        // unused reference is simply never bound to a child.
        val (score, homeGoal, awayGoal, homePlayer, awayPlayer, divider) = createRefs()
        // The running score sits centred and anchors both result icons, and those icons in turn
        // anchor the player names.
        Text(
            modifier = Modifier.constrainAs(score, PenaltyShootoutLineStart),
            text = model.lineScore,
            style = AppTypography.title,
            color = AppColors.textPrimary.toColor(),
            textAlign = TextAlign.Center,
        )
        PenaltyShootoutResultIcon(
            modifier = Modifier.constrainAs(homeGoal, PenaltyShootoutLineScoreStart(score)),
            icon = model.homeResultIcon,
        )
        PenaltyShootoutResultIcon(
            modifier = Modifier.constrainAs(awayGoal, PenaltyShootoutLineScoreEnd(score)),
            icon = model.awayResultIcon,
        )
        // One line with an ellipsis keeps a long name from wrapping and changing the row height.
        // Start alignment here and End on the away name mirror the row.
        Text(
            modifier = Modifier
                .constrainAs(homePlayer, PenaltyShootoutLineHomeIndicator(homeGoal))
                .appClickable(
                    enabled = model.homeDataAvailable,
                    onClick = PenaltyShootoutLinePlayerClickHome(onPlayerClick, model),
                ),
            text = model.homePlayerName,
            style = AppTypography.body,
            color = AppColors.textPrimary.toColor(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start,
        )
        Text(
            modifier = Modifier
                .constrainAs(awayPlayer, PenaltyShootoutLineAwayIndicator(awayGoal))
                .appClickable(
                    enabled = model.awayDataAvailable,
                    onClick = PenaltyShootoutLinePlayerClickAway(onPlayerClick, model),
                ),
            text = model.awayPlayerName,
            style = AppTypography.body,
            color = AppColors.textPrimary.toColor(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
        )
        if (model.hasBottomLine) {
            // The divider is a Spacer filled with the divider colour; it has no size modifier
            // here, so its size comes from its constraint block.
            Spacer(
                modifier = Modifier
                    .constrainAs(divider, PenaltyShootoutLineDivider)
                    .background(AppColors.divider.toColor()),
            )
        }
    }
}

/**
 * icon is a drawable resource id, or null for a slot with no result to show.
 */
@Composable
private fun PenaltyShootoutResultIcon(modifier: Modifier, icon: Int?) {
    if (icon != null) {
        Image(
            modifier = modifier,
            painter = painterResource(icon),
            contentDescription = null,
        )
    } else {
        // The empty Spacer still takes the constrained modifier, so the reference exists and the
        // player name anchored to this slot keeps its place.
        Spacer(modifier = modifier)
    }
}
