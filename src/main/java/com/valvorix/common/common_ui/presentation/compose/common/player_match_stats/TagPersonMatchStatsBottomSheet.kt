/*
 * Shows a person's match statistics in a modal bottom sheet whose content is a list of render
 * items, each drawn either as a match header or as a player row. PersonMatchStatsBottomSheet reads
 * the height its parent offers, opens the sheet only while the list has items, and sends each item
 * to the view for its type. A header shows the date and status, a score box with an optional
 * penalty box beneath it, team icons beside the score, and team names under the icons. Tapping a
 * header first calls the dismiss callback and then reports the match id, so the caller handles
 * closing before it navigates.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonStatsBottomSheetPlayerItemUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Visibility is driven entirely by renderItems: dismissing the sheet only calls
 * onBottomSheetDismiss, so the sheet stays on screen until the caller supplies an empty list or
 * stops composing this function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonMatchStatsBottomSheet(
    renderItems: PersonMatchStatsBottomSheetRenderItems,
    onBottomSheetDismiss: () -> Unit,
    onBottomSheetMatchClick: (String) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }

    // With an empty list nothing is composed, so an empty list also removes a sheet that was
    // already open.
    if (renderItems.list.isNotEmpty()) {
        BoxWithConstraints {
            // Height offered by the parent, in pixels, later converted to dp to cap the list, e.g.
            // 2400 px at density 3 gives 800.dp; if the parent gives unbounded height this is
            // Constraints.Infinity and the cap has no effect.
            val maxHeightPx = constraints.maxHeight
            ModalBottomSheet(
                onDismissRequest = {
                    expanded.value = false
                    onBottomSheetDismiss()
                },
                containerColor = AppTheme.sheetBackground.getColor(),
                content = {
                    val maxSheetHeight = with(LocalDensity.current) { maxHeightPx.toDp() }
                    LazyColumn(modifier = Modifier.heightIn(max = maxSheetHeight)) {
                        // Items have no key, so they are tracked by position; because the when is
                        // a statement, any render item of another type composes nothing.
                        items(renderItems.list) { item ->
                            when (item) {
                                is PersonMatchStatsBottomSheetHeaderUIModel -> PersonMatchStatsBottomSheetHeaderView(
                                    model = item,
                                    onMatchClick = { matchId ->
                                        onBottomSheetDismiss()
                                        onBottomSheetMatchClick(matchId)
                                    }
                                )
                                is PersonStatsBottomSheetPlayerItemUIModel -> PersonStatsBottomSheetPlayerItemView(
                                    model = item
                                )
                            }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Loads a team logo with Coil into a 32.dp square, showing the team placeholder drawable until the
 * image arrives and cropping it to fill the square.
 */
@Composable
private fun TeamIcon(modifier: Modifier = Modifier, url: String) {
    // The request size is the same 32.dp as the displayed size, converted by dpToPx, so the image
    // is decoded at the size it is shown rather than at full resolution.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .size(Size(32.dp.dpToPx(), 32.dp.dpToPx()))
        .placeholder(R.drawable.ic_team_placeholder)
        .build()
    AsyncImage(
        model = request,
        contentDescription = "",
        modifier = modifier.size(32.dp),
        contentScale = ContentScale.Crop,
    )
}

/**
 * The whole row is clickable and reports model.matchId; every position is set through
 * ConstraintLayout references, with the score box as the anchor for the icons, the names and the
 * penalty box.
 */
@Composable
fun PersonMatchStatsBottomSheetHeaderView(
    modifier: Modifier = Modifier,
    model: PersonMatchStatsBottomSheetHeaderUIModel,
    onMatchClick: (String) -> Unit
) {
    // Keyed on model and onMatchClick, so the click modifier gets the same lambda across
    // recompositions and a new one whenever the model, and therefore the match id, changes.
    val onClick = remember(model, onMatchClick) { { onMatchClick(model.matchId) } }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableWithLightRipple(onClick = onClick)
    ) {
        // All references are created on every composition, but statusSeparator and
        // penaltyScoreContainer are bound only when their flags are true, and every constraint
        // that points at them is guarded by the same flag.
        val (
            date,
            statusSeparator,
            status,
            scoreContainer,
            penaltyScoreContainer,
            homeTeamIcon,
            awayTeamIcon,
            homeTeamName,
            awayTeamName
        ) = createRefs()

        // Declared first so it is drawn beneath the other children; it has no constraints and
        // fills the layout to paint the row background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.background.getColor())
        )

        Text(
            modifier = Modifier.constrainAs(date) {
                top.linkTo(parent.top, margin = 8.dp)
                start.linkTo(parent.start, margin = 8.dp)
            },
            text = model.date,
            color = AppTheme.textPrimary.getColor(),
            style = AppTypography.body
        )

        // The 1×8 dp separator sits 8.dp after the date and is centered on it vertically.
        if (model.showStatusDivider) {
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(8.dp)
                    .background(AppTheme.divider.getColor())
                    .constrainAs(statusSeparator) {
                        start.linkTo(date.end, margin = 8.dp)
                        centerVerticallyTo(date)
                    }
            )
        }

        // The status is placed to the right of the separator, or of the date when no separator is
        // shown, and centered on it.
        Text(
            modifier = Modifier.constrainAs(status) {
                start.linkTo(if (model.showStatusDivider) statusSeparator.end else date.end, margin = 8.dp)
                centerVerticallyTo(if (model.showStatusDivider) statusSeparator else date)
            },
            text = model.statusText,
            color = model.statusTextColor.getColor(),
            style = AppTypography.body
        )

        // The 64×32 dp box is split into two 32.dp halves, home score on the left and away score
        // on the right, with the icon or divider overlaid in the middle; a 24.dp icon spans 20–44
        // dp and overlaps the inner edge of both halves.
        Box(
            modifier = Modifier
                .size(64.dp, 32.dp)
                .background(model.scoreContainerColor.getColor(), shape = RoundedCornerShape(8.dp))
                .constrainAs(scoreContainer) {
                    // Placing the box below the status text puts the score row under the whole
                    // date and status line.
                    top.linkTo(status.bottom, margin = 8.dp)
                    centerHorizontallyTo(parent)
                },
        ) {
            // When showScore is false, the box shows only the central icon or divider.
            if (model.showScore) {
                Text(
                    text = model.homeTotalScore,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart),
                    color = AppTheme.textSecondary.getColor(),
                    style = AppTypography.subtitle,
                    textAlign = TextAlign.Center
                )
            }

            // Without a central icon a short vertical line separates the scores
            model.scoreCentralIconResId?.let {
                Image(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            } ?: Spacer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(8.dp)
                    .width(1.dp)
                    .background(colorResource(R.color.score_divider))
            )

            if (model.showScore) {
                Text(
                    text = model.awayTotalScore,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd),
                    color = AppTheme.textSecondary.getColor(),
                    style = AppTypography.subtitle,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Uses the same 64×32 geometry as the score box, so its edges line up with it: penalty
        // scores sit in the two halves and the label is centered between them.
        if (model.showPenaltyScore) {
            Box(
                modifier = Modifier
                    .size(64.dp, 32.dp)
                    .background(model.penaltyScoreContainerColor.getColor(), shape = RoundedCornerShape(8.dp))
                    .constrainAs(penaltyScoreContainer) {
                        // Placed 4.dp below the score box and centered on it, so both boxes share
                        // the same start and end x positions.
                        top.linkTo(scoreContainer.bottom, margin = 4.dp)
                        centerHorizontallyTo(scoreContainer)
                    },
            ) {
                Text(
                    text = model.homePenaltyScore,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart),
                    color = AppTheme.textSecondary.getColor(),
                    style = AppTypography.subtitle,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(StringR.string.penalties_label),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.textSecondary.getColor(),
                    style = AppTypography.caption,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = model.awayPenaltyScore,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd),
                    color = AppTheme.textSecondary.getColor(),
                    style = AppTypography.subtitle,
                    textAlign = TextAlign.Center
                )
            }
        }

        TeamIcon(
            modifier = Modifier.constrainAs(homeTeamIcon) {
                centerVerticallyTo(scoreContainer)
                // Icons sit 16.dp outside each edge of the score box and are centered on it
                // vertically, so they occupy the same vertical band as the box.
                end.linkTo(scoreContainer.start, margin = 16.dp)
            },
            url = model.homeTeamIcon
        )
        TeamIcon(
            modifier = Modifier.constrainAs(awayTeamIcon) {
                centerVerticallyTo(scoreContainer)
                start.linkTo(scoreContainer.end, margin = 16.dp)
            },
            url = model.awayTeamIcon
        )

        // The name fills the space from 8.dp after the parent start to 8.dp before the boxes and
        // is end-aligned next to them; both boxes share their start edge, so the flag only changes
        // which reference is used. On a 360.dp row the box spans 148–212 dp, leaving the name
        // 8–140 dp, wrapping to two lines and then ellipsizing.
        Text(
            modifier = Modifier.constrainAs(homeTeamName) {
                // Starting 4.dp below the icon puts the name beside the penalty box when one is
                // shown; the horizontal bounds keep it clear of that box.
                top.linkTo(homeTeamIcon.bottom, margin = 4.dp)
                start.linkTo(parent.start, margin = 8.dp)
                end.linkTo(
                    if (model.showPenaltyScore) penaltyScoreContainer.start else scoreContainer.start,
                    margin = 8.dp
                )
                width = Dimension.fillToConstraints
            },
            text = model.homeTeamName,
            color = AppTheme.textTertiary.getColor(),
            style = AppTypography.label,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // Mirrors the home name: it runs from 8.dp after the boxes to 8.dp before the parent end
        // and is start-aligned so it stays next to the score.
        Text(
            modifier = Modifier.constrainAs(awayTeamName) {
                top.linkTo(awayTeamIcon.bottom, margin = 4.dp)
                end.linkTo(parent.end, margin = 8.dp)
                start.linkTo(
                    if (model.showPenaltyScore) penaltyScoreContainer.end else scoreContainer.end,
                    margin = 8.dp
                )
                width = Dimension.fillToConstraints
            },
            text = model.awayTeamName,
            color = AppTheme.textTertiary.getColor(),
            style = AppTypography.label,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Each player row begins with a full-width 1.dp divider; the title, padded 8.dp, is added only
 * when non-empty, so a row with an empty title shows just the divider.
 */
@Composable
fun PersonStatsBottomSheetPlayerItemView(
    model: PersonStatsBottomSheetPlayerItemUIModel
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppTheme.divider.getColor())
        )
        if (model.title.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(8.dp),
                text = model.title,
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.label
            )
        }
    }
}
