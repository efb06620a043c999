/*
 * Draws the play-off bracket rows: a pair of duels side by side, and the round header with arrows
 * to the previous and the next round. Each duel shows one or two team lines and, when expanded,
 * its matches. A duel keeps its expanded flag in local state, seeded from the model, and reports
 * each toggle upward. The header disables an arrow through the model's showPrevious and showNext
 * flags.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelsHeaderAlpha.withAlpha
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickable
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelPairUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsHeaderUIModel
import compose.AppTheme
import compose.AppTypography

/**
 * Two duels of a play-off round next to each other; a tap on a duel opens or closes the list of its
 * matches, and a tap on one of those matches opens it.
 */
@Composable
fun PlayoffDuelView(
    model: PlayoffDuelPairUIModel,
    onMatchClick: (String) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
) {
    // Each duel takes weight 1, so the two duels split the row evenly with an 8dp gap between
    // them.
    Row(
        modifier = Modifier.fillMaxWidth().backgroundMain(model.backgroundMainType).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Duel(model.first, onMatchClick, onDuelExpandToggle)
        // With no second duel, an empty weighted column takes its place, so a lone first duel
        // keeps half the width instead of stretching across the row.
        model.second?.let { Duel(it, onMatchClick, onDuelExpandToggle) } ?: Column(modifier = Modifier.weight(1f)) {}
    }
}

@Composable
private fun RowScope.Duel(
    duel: PlayoffDuel,
    onMatchClick: (String) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
) {
    // The flag is seeded from the model and reset whenever the duel's id or its expanded value in
    // the model changes. A new model therefore overrides a local toggle, while recomposition keeps
    // it.
    val expanded = remember(duel.id, duel.expanded) { mutableStateOf(duel.expanded) }
    Column(modifier = Modifier.weight(1f)) {
        // Tapping the team lines runs an action built from the callback, the duel and the local
        // state.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = PlayoffDuelViewExpandToggleAction(onDuelExpandToggle, duel, expanded))) {
            DuelLine(duel.firstLine)
            duel.secondLine?.let { DuelLine(it) }
        }
        // The matches are composed only while the duel is expanded. Collapsing it removes their
        // rows, not just hides them.
        if (expanded.value) {
            duel.subItems.forEach { match ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(32.dp).clickable { onMatchClick(match.matchId) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The date takes the remaining width, so the logos and the score sit together
                    // at the end of the row.
                    Text(text = match.date, color = AppTheme.secondaryText().getColor(), style = AppTypography.labelStyle(), modifier = Modifier.weight(1f), maxLines = 1)
                    Logo(match.homeIcon)
                    Text(text = match.score, color = AppTheme.primaryText().getColor(), style = AppTypography.labelStyle(), modifier = Modifier.padding(horizontal = 4.dp), maxLines = 1)
                    Logo(match.awayIcon)
                }
            }
        }
    }
}

@Composable
private fun DuelLine(line: PlayoffDuel.Line) {
    // A team that is marked off is shown in the secondary colour, including its name and all its
    // scores.
    val textColor = if (line.isOff) AppTheme.secondaryText().getColor() else AppTheme.primaryText().getColor()
    Row(modifier = Modifier.fillMaxWidth().height(32.dp), verticalAlignment = Alignment.CenterVertically) {
        // When emptyData is present, it replaces the team's logo, name and scores with a
        // placeholder text and an optional icon.
        val empty = line.emptyData
        if (empty != null) {
            empty.iconId?.let { Image(painter = painterResource(id = it), contentDescription = null, modifier = Modifier.size(16.dp)) }
            Text(text = empty.text, color = AppTheme.secondaryText().getColor(), style = AppTypography.labelStyle(), modifier = Modifier.padding(start = 4.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        } else {
            Logo(line.teamIcon)
            Text(
                text = line.teamName,
                color = textColor,
                style = AppTypography.bodyStyle(),
                modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Each score gets its own cell, and a missing one shows as "-". Scores of [2, null]
            // are drawn as "2" and "-".
            line.teamScores.forEach {
                Text(text = it?.toString() ?: "-", color = textColor, style = AppTypography.bodyStyle(), textAlign = TextAlign.Center, modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}

@Composable
private fun Logo(url: String) {
    // The 16dp logo is shared by the team lines and the match rows, so both have the same height.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).placeholder(R.drawable.ic_team_logo_placeholder).build(),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = Modifier.size(16.dp),
    )
}

/**
 * The round name between arrows to the previous and the next round; an arrow with no round behind
 * it is dimmed and does nothing.
 */
@Composable
fun PlayoffDuelsHeaderView(
    model: PlayoffDuelsHeaderUIModel,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
) {
    // The round name takes all the width between the two fixed 24dp arrows, so the name is centred
    // and cut with an ellipsis when it is long.
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp).backgroundMain(model.backgroundMainType).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When showPrevious is false, the arrow gets no click handler at all, only the alpha
        // modifier.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_previous),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
                .then(if (model.showPrevious) Modifier.clickable(onClick = PlayoffDuelsHeaderPreviousRoundClick(onPreviousRoundClick)) else Modifier.withAlpha()),
        )
        Text(
            text = model.roundName,
            color = AppTheme.primaryText().getColor(),
            style = AppTypography.bodyStyle(),
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The next arrow follows the same rule, with showNext.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
                .then(if (model.showNext) Modifier.clickable(onClick = PlayoffDuelsHeaderNextRoundClick(onNextRoundClick)) else Modifier.withAlpha()),
        )
    }
}
