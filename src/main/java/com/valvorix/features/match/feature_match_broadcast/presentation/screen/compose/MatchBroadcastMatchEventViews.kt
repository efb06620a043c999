/*
 * Renders one match broadcast event as a rounded surface card and picks the layout from the
 * subtype of the UI model. MatchBroadcastMatchEventView is the only public entry point. It passes
 * card, goal, substitution, penalty shootout kick and common events to private composables. The
 * card, goal, kick and substitution layouts share the same structure: a header row with a 16 dp
 * icon, the title, a spacer and the team crest, then a 10 dp gap, then a row for the player or
 * players. Player photos and team crests load through Coil's AsyncImage with a placeholder
 * drawable and are requested at their on-screen size.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import compose.AppTheme
import compose.AppTypography

@Composable
fun MatchBroadcastMatchEventView(
    modifier: Modifier = Modifier,
    model: MatchBroadcastMatchEventUIModel
) {
    // Each branch smart-casts the model and hands it to its layout. Any subtype not matched here
    // falls into the empty else and adds nothing to the composition.
    when (model) {
        is MatchBroadcastMatchEventUIModel.Card -> MatchEventCard(modifier, model)
        is MatchBroadcastMatchEventUIModel.Goal -> MatchEventGoal(modifier, model)
        is MatchBroadcastMatchEventUIModel.Substitution -> MatchEventSubstitution(modifier, model)
        is MatchBroadcastMatchEventUIModel.PenaltyShootoutKick -> {
            MatchEventPenaltyShootoutKick(
                modifier,
                model
            )
        }

        is MatchBroadcastMatchEventUIModel.MatchCommonEvent -> MatchCommonEvent(
            modifier,
            model.iconId,
            model.title
        )

        else -> {}
    }
}

/**
 * Unlike the other layouts, this one fills the full width on its own and has no second row. iconId
 * must be a drawable resource that painterResource can load.
 */
@Composable
private fun MatchCommonEvent(
    modifier: Modifier = Modifier,
    iconId: Int,
    title: String
) {
    // No verticalAlignment is given, so the icon and title sit at the top of the row. The
    // background comes before the padding, so the 8 dp inset falls inside the rounded coloured
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.surface.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp)
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        horizontalSpace(5.dp)
        Text(
            text = title,
            color = AppTheme.textPrimary.getColor(),
            style = AppTypography.regular
        )
    }
}

@Composable
private fun MatchEventCard(
    modifier: Modifier = Modifier,
    card: MatchBroadcastMatchEventUIModel.Card
) {
    // The when is used as a value over the Type enum, so it has to cover every constant. A new
    // card type will not compile until it gets a drawable here.
    val iconRes = when (card.type) {
        MatchBroadcastMatchEventUIModel.Card.Type.RED -> R.drawable.ic_card_red
        MatchBroadcastMatchEventUIModel.Card.Type.RED_AFTER_YELLOW -> R.drawable.ic_card_red_after_yellow
        MatchBroadcastMatchEventUIModel.Card.Type.YELLOW -> R.drawable.ic_card_yellow
    }
    // There is no width modifier of its own, so the width comes from the caller's modifier and the
    // weighted header row below.
    Column(
        modifier = modifier
            .background(AppTheme.surface.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            horizontalSpace(5.dp)
            // The 2 dp vertical padding matches the 2 dp padding of the goal title pill, so header
            // rows have the same height across event types.
            Text(
                text = card.title,
                modifier = Modifier.padding(vertical = 2.dp),
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.regular
            )
            // The weighted spacer takes all the leftover width in the header row. This pushes the
            // team crest to the far end and stretches the row to the full width the Column is
            // offered.
            Spacer(Modifier.weight(1f))
            TeamIcon(url = card.teamIcon)
        }

        // The 10 dp gap separates the event header from the player row, and the goal, kick and
        // substitution layouts repeat it.
        Spacer(Modifier.height(10.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayerIcon(url = card.playerIcon)

            horizontalSpace(5.dp)

            Text(
                text = card.playerName,
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.bold
            )
        }
    }
}

/**
 * This follows the card layout, except that the title is drawn as a pill in the accent colour and
 * the player row adds a secondary detail.
 */
@Composable
private fun MatchEventGoal(
    modifier: Modifier = Modifier,
    goal: MatchBroadcastMatchEventUIModel.Goal
) {
    Column(
        modifier = modifier
            .background(AppTheme.surface.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_goal),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            horizontalSpace(5.dp)
            // Background is applied before padding, so the accent pill extends 6 dp left and right
            // and 2 dp above and below the text.
            Text(
                text = goal.title,
                modifier = Modifier
                    .background(AppTheme.accent.getColor(), RoundedCornerShape(8.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = AppTheme.onAccent.getColor(),
                style = AppTypography.regular
            )
            Spacer(Modifier.weight(1f))
            TeamIcon(url = goal.teamIcon)
        }

        Spacer(Modifier.height(10.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayerIcon(url = goal.playerIcon)

            horizontalSpace(5.dp)

            Text(
                text = goal.playerName,
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.bold
            )

            // This gap is added whichever secondary text follows, so the player name is always 5
            // dp from it.
            horizontalSpace(5.dp)

            // A penalty goal shows goalInfo and any other goal shows the assistant's name. For
            // example, wasPenalty = true displays goalInfo and never reads assistantPlayerName.
            if (goal.wasPenalty) {
                Text(
                    text = goal.goalInfo,
                    color = AppTheme.textSecondary.getColor(),
                    style = AppTypography.bold
                )
            } else {
                Text(
                    text = goal.assistantPlayerName,
                    color = AppTheme.textSecondary.getColor(),
                    style = AppTypography.bold
                )
            }
        }
    }
}

/**
 * The header icon shows whether the kick was scored or missed. The rest matches the card layout.
 */
@Composable
private fun MatchEventPenaltyShootoutKick(
    modifier: Modifier = Modifier,
    kick: MatchBroadcastMatchEventUIModel.PenaltyShootoutKick
) {
    Column(
        modifier = modifier
            .background(AppTheme.surface.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // success chooses between the scored and missed penalty drawables, and this is the
            // only place the flag is read.
            Image(
                painter = painterResource(if (kick.success) R.drawable.ic_penalty_scored else R.drawable.ic_penalty_missed),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            horizontalSpace(5.dp)
            Text(
                text = kick.title,
                modifier = Modifier.padding(vertical = 2.dp),
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.regular
            )
            Spacer(Modifier.weight(1f))
            TeamIcon(url = kick.teamIcon)
        }

        Spacer(Modifier.height(10.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlayerIcon(url = kick.playerIcon)

            horizontalSpace(5.dp)

            Text(
                text = kick.playerName,
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.bold
            )

            horizontalSpace(5.dp)
        }
    }
}

/**
 * The opt-in is needed because FlowRow belongs to Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MatchEventSubstitution(
    modifier: Modifier = Modifier,
    substitution: MatchBroadcastMatchEventUIModel.Substitution
) {
    Column(
        modifier = modifier
            .background(AppTheme.surface.getColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_substitution),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            horizontalSpace(5.dp)
            Text(
                text = substitution.title,
                modifier = Modifier.padding(vertical = 2.dp),
                color = AppTheme.textPrimary.getColor(),
                style = AppTypography.regular
            )
            Spacer(Modifier.weight(1f))
            TeamIcon(url = substitution.teamIcon)
        }

        Spacer(Modifier.height(10.dp))

        // FlowRow lets the outgoing player, the arrow and the incoming player wrap onto new lines
        // when long names do not fit the width. Int.MAX_VALUE removes any per-line item count, so
        // wrapping depends only on width.
        FlowRow(
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // The photo and name are grouped in a Row so that FlowRow wraps them as one item and
            // never separates a photo from its name.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                PlayerIcon(url = substitution.playerIconOut)

                horizontalSpace(2.dp)

                Text(
                    text = substitution.playerNameOut,
                    color = AppTheme.textPrimary.getColor(),
                    style = AppTypography.bold
                )
            }

            // The fixed 24 dp height equals the PlayerIcon size, and centre alignment then lines
            // the arrow up with the middle of the photos. This matters because FlowRow itself
            // aligns items to the top.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .wrapContentWidth()
                    .padding(horizontal = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                // No size modifier is set, so the arrow draws at the drawable's intrinsic size.
                Image(
                    painter = painterResource(R.drawable.ic_substitution_arrow),
                    contentDescription = null
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                PlayerIcon(url = substitution.playerIconIn)

                horizontalSpace(2.dp)

                Text(
                    text = substitution.playerNameIn,
                    color = AppTheme.textPrimary.getColor(),
                    style = AppTypography.bold
                )
            }
        }
    }
}

/**
 * The request size is 24 dp converted to pixels, so Coil decodes the photo near its display size
 * rather than at the source resolution. The placeholder appears while the image loads.
 */
@Composable
private fun PlayerIcon(
    modifier: Modifier = Modifier,
    url: String
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
            .placeholder(R.drawable.ic_image_placeholder)
            .build(),
        contentDescription = "",
        modifier = modifier
            .size(24.dp)
            .background(AppTheme.iconBackground.getColor(), CircleShape)
            .padding(2.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Fit
    )
}

/**
 * Team crests are requested and drawn at 20 dp without a background or clipping, so a crest keeps
 * its own outline.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    url: String
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size(20.dp.dpToPx(), 20.dp.dpToPx()))
            .placeholder(R.drawable.ic_image_placeholder)
            .build(),
        contentDescription = "",
        modifier = modifier
            .size(20.dp),
        contentScale = ContentScale.Fit
    )
}
