/*
 * Draws one match teaser card from a MatchTeaserUIModel inside a ConstraintLayout. A header row
 * holds the favourite star, the date, an optional divider and the status, and a score box sits
 * centred below it with an optional penalty box under that. Team crests and names flank the boxes,
 * and an optional row of three betting odds closes the card. The model's boolean flags decide
 * which pieces are composed, and the vertical links of the crests, names and odds row switch
 * between score and scoreCenter to follow them. Taps on the card and on the star pass
 * model.matchId to their callbacks, while the odds row calls its callback with no argument.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.borderModifier
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundModifier
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.extensions.borderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Holds no state of its own: everything shown comes from model, and every tap is reported through
 * the three lambdas, so the caller must supply a new model for the star, scores or odds to change.
 */
@Composable
fun MatchItemView(
    modifier: Modifier = Modifier,
    model: MatchTeaserUIModel,
    onMatchClick: (String) -> Unit,
    onFavoriteClick: (String) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
) {
    // The border style comes from the same backgroundMainType used for the background below, so
    // the two change together for a given model.
    val borderType = model.backgroundMainType.borderDrawItemType()
    val borderColor = getColor(AppTheme.divider)

    // Modifier order matters: background, border and clickable come before the paddings, so the
    // fill, the 1dp outline and the ripple cover the whole card, padding included, and only the
    // children are inset. The ripple uses the same 12dp radius as the border, so it stays inside
    // the rounded corners. The two padding calls add up to 8dp left and right, 12dp top and 8dp
    // bottom.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .backgroundModifier(
                model.backgroundMainType
            )
            .borderModifier(
                borderType = borderType,
                borderColor = borderColor,
                borderWidth = 1.dp,
                radius = 12.dp
            )
            .clickable(
                shape = RoundedCornerShape(12.dp),
                onClick = { onMatchClick(model.matchId) },
            )
            .padding(horizontal = 8.dp)
            .padding(top = 12.dp, bottom = 8.dp)
    ) {
        // One reference per child, including the optional dot, scoreCenter and betting; the links
        // below choose among them by the same flags that decide what gets composed.
        val (favorite, date, dot, status, score, scoreCenter, homeIcon, awayIcon, homeName, awayName, betting) = createRefs()

        // favoriteSelected picks between the two star drawables, and a tap only reports
        // model.matchId without toggling anything here. Size comes before clickable, so the tap
        // target is 24dp with a circular ripple, and the 5dp padding after it shrinks only the
        // drawn star to 24 - 2 × 5 = 14dp.
        Image(
            painter = painterResource(if (model.favoriteSelected) R.drawable.ic_star_filled else R.drawable.ic_star_fill),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    shape = CircleShape,
                    onClick = { onFavoriteClick(model.matchId) },
                )
                .padding(5.dp)
                .constrainAs(favorite) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
        )

        Text(
            modifier = Modifier.constrainAs(date) {
                // The star and the date are both pinned to the parent top, so the date's first
                // line lines up with the star's top edge rather than its centre.
                top.linkTo(parent.top)
                // The date starts after the star, while the star is linked to parent.start. Only the
                // shown links place these two.
                start.linkTo(favorite.end)
            },
            text = model.date,
            color = getColor(AppTheme.textPrimary),
            style = AppTypography.bodyMedium,
        )

        // Linking both top and bottom to the star centres this 1dp by 8dp divider vertically on
        // the star, right after the date.
        if (model.showStatusDivider) {
            Spacer(
                Modifier
                    .width(1.dp)
                    .height(8.dp)
                    .background(getColor(AppTheme.divider))
                    .constrainAs(dot) {
                        top.linkTo(favorite.top)
                        bottom.linkTo(favorite.bottom)
                        start.linkTo(date.end)
                    })
        }

        // Also centred on the star; its colour comes from model.statusTextColor rather than a
        // fixed theme colour, so the model can tint each status.
        Text(
            modifier = Modifier.constrainAs(status) {
                top.linkTo(favorite.top)
                bottom.linkTo(favorite.bottom)
                start.linkTo(dot.end)
            },
            text = model.statusText,
            color = getColor(model.statusTextColor),
            style = AppTypography.bodyMedium,
        )

        // A fixed 64 by 34dp box placed under the status; linking both its start and end to the
        // parent centres it horizontally on the card.
        Box(
            modifier = Modifier
                .size(64.dp, 34.dp)
                .background(getColor(model.scoreContainerColor), RoundedCornerShape(8.dp))
                .constrainAs(score) {
                    top.linkTo(status.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            // Each score text is 32dp wide and pinned to one end, so the two split the 64dp box
            // into equal halves with each score centred in its half. When showScore is false, only
            // the centre item below remains.
            if (model.showScore) {
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart),
                    text = model.homeTotalScore,
                    color = getColor(AppTheme.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall,
                )
            }

            // Icon between the scores, or a thin divider when there is none
            if (model.scoreCentralIconResId != null) {
                Image(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    painter = painterResource(model.scoreCentralIconResId),
                    contentDescription = null,
                )
            } else {
                // With no icon id, a 1dp by 8dp line in colorLowerA0 marks the middle of the box
                // instead.
                Spacer(
                    Modifier
                        .align(Alignment.Center)
                        .height(8.dp)
                        .width(1.dp)
                        .background(colorResource(id = R.color.colorLowerA0))
                )
            }

            if (model.showScore) {
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd),
                    text = model.awayTotalScore,
                    color = getColor(AppTheme.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall,
                )
            }
        }

        // The penalty box copies the score box's size and is linked to score's start and end, so
        // it sits centred directly under it; its halves use the same 32dp split as the score box.
        if (model.showPenaltyScore) {
            Box(
                modifier = Modifier
                    .size(64.dp, 34.dp)
                    .background(getColor(model.penaltyScoreContainerColor), RoundedCornerShape(8.dp))
                    .constrainAs(scoreCenter) {
                        top.linkTo(score.bottom)
                        start.linkTo(score.start)
                        end.linkTo(score.end)
                    },
            ) {
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart),
                    text = model.homePenaltyScore,
                    color = getColor(AppTheme.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall,
                )
                // The divider string has no fixed width and sits in the centre, between the two
                // 32dp halves.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = StringsR.string.match_score_score_divider),
                    color = getColor(AppTheme.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.labelMedium,
                )
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd),
                    text = model.awayPenaltyScore,
                    color = getColor(AppTheme.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall,
                )
            }
        }

        // Each crest ends or starts at the score box edge, so the crests hug the box on both
        // sides.
        TeamIcon(
            modifier = Modifier.constrainAs(homeIcon) {
                top.linkTo(score.top)
                // Both icons span from the top of score to the bottom of scoreCenter, so with the
                // penalty box shown each icon centres on the two stacked boxes. When that box is
                // not composed, the icons, like the names, switch back to score.bottom.
                bottom.linkTo(if (model.showPenaltyScore) scoreCenter.bottom else score.bottom)
                end.linkTo(score.start)
            },
            url = model.homeTeamIcon,
        )

        TeamIcon(
            modifier = Modifier.constrainAs(awayIcon) {
                top.linkTo(score.top)
                bottom.linkTo(if (model.showPenaltyScore) scoreCenter.bottom else score.bottom)
                start.linkTo(score.end)
            },
            url = model.awayTeamIcon,
        )

        // Home names are end-aligned and away names start-aligned, so both read inward toward the
        // score box. Long names wrap to at most two lines and then end with an ellipsis; the
        // vertical span matches the crests.
        Text(
            modifier = Modifier.constrainAs(homeName) {
                top.linkTo(score.top)
                bottom.linkTo(if (model.showPenaltyScore) scoreCenter.bottom else score.bottom)
                end.linkTo(homeIcon.start)
            },
            text = model.homeTeamName,
            color = getColor(AppTheme.textSecondary),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.bodySmall,
        )

        Text(
            modifier = Modifier.constrainAs(awayName) {
                top.linkTo(score.top)
                bottom.linkTo(if (model.showPenaltyScore) scoreCenter.bottom else score.bottom)
                start.linkTo(awayIcon.end)
            },
            text = model.awayTeamName,
            color = getColor(AppTheme.textSecondary),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.bodySmall,
        )

        // The odds row is only composed when showBettingSection is set, and the betting reference
        // is then left unused.
        if (model.showBettingSection) {
            // This inner clickable sits inside the card's own clickable, so a tap on the row goes
            // to onMatchBettingOddsClick instead of onMatchClick. Background and clickable come
            // before the 4dp padding, so the ripple covers the whole rounded row.
            Row(
                modifier = Modifier
                    .background(getColor(AppTheme.surface), RoundedCornerShape(8.dp))
                    .clickable(
                        shape = RoundedCornerShape(8.dp),
                        onClick = { onMatchBettingOddsClick() },
                    )
                    .padding(4.dp)
                    .constrainAs(betting) {
                        // The row goes under whichever box is lowest, using the same flag as the
                        // crests and names, and is centred by linking to both parent edges.
                        top.linkTo(if (model.showPenaltyScore) scoreCenter.bottom else score.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The three odds chips share one look: a surfaceVariant pill with 18dp side
                // padding and 1dp vertical padding, laid out with SpaceBetween and separated by
                // the 4dp spaces.
                Text(
                    modifier = Modifier
                        .background(getColor(AppTheme.surfaceVariant), RoundedCornerShape(4.dp))
                        .padding(horizontal = 18.dp, vertical = 1.dp),
                    text = model.bettingHomeWin,
                    color = getColor(AppTheme.textPrimary),
                    style = AppTypography.bodySmall,
                )
                horizontalSpace(4.dp)
                Text(
                    modifier = Modifier
                        .background(getColor(AppTheme.surfaceVariant), RoundedCornerShape(4.dp))
                        .padding(horizontal = 18.dp, vertical = 1.dp),
                    text = model.bettingDraw,
                    color = getColor(AppTheme.textPrimary),
                    style = AppTypography.bodySmall,
                )
                horizontalSpace(4.dp)
                Text(
                    modifier = Modifier
                        .background(getColor(AppTheme.surfaceVariant), RoundedCornerShape(4.dp))
                        .padding(horizontal = 18.dp, vertical = 1.dp),
                    text = model.bettingAwayWin,
                    color = getColor(AppTheme.textPrimary),
                    style = AppTypography.bodySmall,
                )
            }
        }
    }
}

/**
 * Shows one team crest from a url at a fixed 32dp square; both crests in MatchItemView go through
 * it.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    url: String,
) {
    // Asks Coil to decode at the pixel size of 32dp, as returned by dpToPx, rather than the
    // source's full size, to match the size the image is drawn at. Any load failure shows
    // ic_team_default. The request is rebuilt from the current url each time TeamIcon recomposes.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .size(Size(dpToPx(32.dp), dpToPx(32.dp)))
        .error(R.drawable.ic_team_default)
        .build()
    // ContentScale.Crop fills the whole 32dp square, so a crest that is not square is cropped
    // rather than left with empty margins.
    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = modifier
            .size(32.dp),
        contentScale = ContentScale.Crop,
    )
}
