/*
 * Draws the two kinds of rows of the match statistics widget: the teams head and one row per
 * statistic. Both rows fill the width and paint the background the model names. The head places a
 * home block and an away block at the two edges, with a weighted spacer between them, and reports
 * logo taps with the id of the side that was tapped. The item row sets the two values around the
 * statistic's name and draws two bars that meet at the centre, each clamped to its side's share.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.background
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.composeColor
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsTeamsUIModel
import compose.AppColor
import compose.AppTypography

/**
 * Head of the statistics widget: home logo with its card counts on the left, away logo with its
 * card counts on the right. A logo tap hands the team id to onTeamClick.
 */
@Composable
fun MatchStatisticsWidgetTeams(
    model: MatchStatisticsTeamsUIModel,
    onTeamClick: (String) -> Unit,
) {
    // This background is the project's extension that takes the model's background type, not the
    // foundation overload that takes a Color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(model.backgroundMainType)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each logo's lambda carries its own team's id, so a tap on the home logo always reports
        // homeTeamId and a tap on the away logo reports awayTeamId.
        MatchStatisticsTeamLogo(model.homeTeamLogo) { onTeamClick(model.homeTeamId) }
        MatchStatisticsCards(model.homeYellowCardsNumber, model.homeRedCardsNumber)
        // The weighted spacer takes all the width left over, which pushes the away cards and logo
        // to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        MatchStatisticsCards(model.awayYellowCardsNumber, model.awayRedCardsNumber)
        MatchStatisticsTeamLogo(model.awayTeamLogo) { onTeamClick(model.awayTeamId) }
    }
}

@Composable
private fun MatchStatisticsTeamLogo(logo: String, onClick: () -> Unit) {
    // The default team logo is shown while the image loads. The 32dp box is fixed, so logos of any
    // size fit into it without moving the card counts.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(logo)
            .placeholder(R.drawable.ic_team_logo_default)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
        contentScale = ContentScale.Fit,
    )
}

// Yellow then red, each icon followed by its count.
@Composable
private fun MatchStatisticsCards(yellowCards: Int, redCards: Int) {
    // The 8dp horizontal padding keeps the counts apart from the logo on both sides of the row.
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both card icons are always drawn, so a side with no cards shows "0" next to each icon.
        Image(painter = painterResource(R.drawable.ic_yellow_card), contentDescription = null)
        Text(
            text = yellowCards.toString(),
            color = AppColor.textPrimary.composeColor,
            style = AppTypography.bodyMedium,
        )
        Image(painter = painterResource(R.drawable.ic_red_card), contentDescription = null)
        Text(
            text = redCards.toString(),
            color = AppColor.textPrimary.composeColor,
            style = AppTypography.bodyMedium,
        )
    }
}

/**
 * One statistic row: home value, name, away value, then two bars that grow from the middle,
 * each filled to its side's share (0..1, as the mapper gives it) in its side's line colour.
 */
@Composable
fun MatchStatisticsWidgetItem(model: MatchStatisticsItemUIModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(model.backgroundMainType)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The name takes the width between the two values, so the values keep their own width and
        // a long name is centred and wraps within the middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.homeValueText,
                color = AppColor.textPrimary.composeColor,
                style = AppTypography.bodyMedium,
            )
            Text(
                text = model.statName,
                modifier = Modifier.weight(1f),
                color = AppColor.textPrimary.composeColor,
                style = AppTypography.bodySmall,
                textAlign = TextAlign.Center,
            )
            Text(
                text = model.awayValueText,
                color = AppColor.textPrimary.composeColor,
                style = AppTypography.bodyMedium,
            )
        }
        // Both halves have weight 1 and a 4dp gap between them, so each bar can be at most half of
        // the row minus 2dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .height(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The home bar is right-aligned in its half so both bars start at the centre.
            Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.CenterEnd) {
                // The share is a fraction of the left half. A share of 0.6 fills 60% of it, 1.4 is
                // clamped to the full half, and -0.2 is clamped to an empty bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(model.homePercentage.coerceIn(0f, 1f))
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(2.dp))
                        .background(model.homeLineColor.getColor()),
                )
            }
            // This is the mirror of the home bar: it is aligned to the start of the right half, so
            // a share of 0.25 fills the quarter of that half next to the centre.
            Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(model.awayPercentage.coerceIn(0f, 1f))
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(2.dp))
                        .background(model.awayLineColor.getColor()),
                )
            }
        }
    }
}
