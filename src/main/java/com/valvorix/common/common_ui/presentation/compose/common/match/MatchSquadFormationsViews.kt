/*
 * Draws a match formation pitch: a stretched field image with both team logos and optional
 * formation-name chips in the corners, and a clickable marker for each player laid over it. The
 * public composable gives DimansionSubcomposeLayout the field layer as onDraw and the player
 * markers as onSubcompose. The size that layout hands to onSubcompose is read in pixels and
 * becomes the reference every marker scales its percentage coordinates against. Each marker keeps
 * its own largest measured size and subtracts half of it, so it sits centered on its point. A tap
 * on a marker sends that player's tagId to the caller's callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import coil.size.pxOrElse
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.common.DimansionSubcomposeLayout
import com.valvorix.common.common_ui.presentation.compose.extensions.applyBackgroundTransformations
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.noIndicationClickable
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.FormationPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormations
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import compose.AppColors
import compose.AppTypography
import kotlin.math.max

/**
 * Places the home team along the top edge of the pitch and the away team along the bottom edge.
 * Player markers appear only when playersInFormations is non-null; a null list leaves just the
 * field, logos and labels.
 */
@Composable
@Suppress("LongMethod")
internal fun MatchSquadFormationView(
    model: MatchFormations,
    onMatchSquadPlayerClick: (tagId: String) -> Unit,
) {
    // The outer box gives the flat background, and its 8dp padding keeps the pitch off the card
    // edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyBackgroundTransformations(type = BackgroundMainType.FLAT)
            .padding(all = 8.dp)
    ) {
        // onDraw holds the static field layer, and onSubcompose gets a size whose dimensions are
        // read with pxOrElse. The markers are then composed against that size.
        DimansionSubcomposeLayout(
            onDraw = {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    // FillBounds stretches the field to the full width of the box with no
                    // letterboxing, so the drawn pitch edges line up with the box edges that the
                    // percentage offsets are measured from.
                    Image(
                        painter = painterResource(R.drawable.bg_formation_field),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillBounds
                    )
                    // Home logo, top-left. The request decodes at 24dp turned into pixels. On
                    // screen it sits in a 32dp circle with 2dp inner padding, so it shows at about
                    // 28dp. Clipping comes before the background, so the logo backdrop is circular
                    // too.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .size(
                                Size(
                                    width = 24.dp.value.dpToPx(),
                                    height = 24.dp.value.dpToPx(),
                                )
                            )
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(all = 8.dp)
                            .align(Alignment.TopStart)
                            .size(size = 32.dp)
                            .clip(CircleShape)
                            .background(color = AppColors.teamLogoBackground.color)
                            .padding(all = 2.dp),
                        contentScale = ContentScale.Crop,
                    )
                    // An empty formation name draws no chip at all, not an empty rounded box.
                    if (model.homeTeamFormationName.isNotEmpty()) {
                        // A rounded chip at the top-right with a 20% alpha background, padded 8dp
                        // from the pitch corner.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(all = 8.dp)
                                .background(
                                    color = AppColors.formationNameBackground.color.copy(alpha = 0.2f),
                                    shape = RoundedCornerShape(4.dp),
                                )
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 5.dp,
                                )
                        ) {
                            Text(
                                text = model.homeTeamFormationName,
                                modifier = Modifier,
                                color = AppColors.labelText.color,
                                style = AppTypography.formationLabel,
                            )
                        }
                    }
                    // Away logo, bottom-left, built the same way as the home logo.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .size(
                                Size(
                                    width = 24.dp.value.dpToPx(),
                                    height = 24.dp.value.dpToPx(),
                                )
                            )
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(all = 8.dp)
                            .align(Alignment.BottomStart)
                            .size(size = 32.dp)
                            .clip(CircleShape)
                            .background(color = AppColors.teamLogoBackground.color)
                            .padding(all = 2.dp),
                        contentScale = ContentScale.Crop,
                    )
                    // The same empty-name rule applies to the away formation chip at the
                    // bottom-right.
                    if (model.awayTeamFormationName.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(all = 8.dp)
                                .background(
                                    color = AppColors.formationNameBackground.color.copy(alpha = 0.2f),
                                    shape = RoundedCornerShape(4.dp),
                                )
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 5.dp,
                                )
                        ) {
                            Text(
                                text = model.awayTeamFormationName,
                                color = AppColors.labelText.color,
                                style = AppTypography.formationLabel,
                            )
                        }
                    }
                }
            },
            onSubcompose = {
                with(LocalDensity.current) {
                    // pxOrElse falls back to 0 when a dimension is not a pixel value. With a zero
                    // field size, every offset reduces to minus half the marker size, so all
                    // markers pile up at the top-left corner.
                    val fieldHeight = it.height.pxOrElse { 0 }
                    val fieldWidth = it.width.pxOrElse { 0 }
                    // Draws one marker per player, in list order. Later markers are drawn over
                    // earlier ones where they overlap.
                    model.playersInFormations?.forEach { player ->
                        MatchFormationPlayerUIModel(
                            player = player,
                            fieldHeight = fieldHeight,
                            fieldWidth = fieldWidth,
                            onMatchSquadPlayerClick = onMatchSquadPlayerClick
                        )
                    }
                }
            },
        )
    }
}

/**
 * Despite its name, this composable draws one player marker: shirt, number, badges and name. It
 * offsets the marker so the marker is centered on the player's percentage position on the field.
 */
@Composable
@Suppress("MagicNumber")
private fun MatchFormationPlayerUIModel(
    player: FormationPlayerUIModel,
    fieldHeight: Int,
    fieldWidth: Int,
    onMatchSquadPlayerClick: (tagId: String) -> Unit,
) {
    // Both sizes start at 0, so the first frame offsets by the raw point. Once
    // onGloballyPositioned reports a size, the state change recomposes the marker into its
    // centered place.
    var playerHeight by remember {
        mutableIntStateOf(0)
    }
    var playerWidth by remember {
        mutableIntStateOf(0)
    }
    // Example: fieldWidth 1000px, playerX 50 and playerWidth 200 give x = 500 - 100 = 400px. For
    // y, fieldHeight 1600px, playerY 25 and playerHeight 120 give 1600 - 400 - 60 = 1140px. The Y
    // axis is flipped, so a larger playerY moves the marker toward the top.
    Box(
        modifier = Modifier
            .width(75.dp)
            .offset(
                // The item is centered on the player's position, measured in percent of the field
                x = (fieldWidth * player.playerX / 100 - playerWidth / 2).toFloat().pxToDp(),
                y = (fieldHeight - player.playerY * fieldHeight / 100 - playerHeight / 2).toFloat().pxToDp(),
            )
            .noIndicationClickable { onMatchSquadPlayerClick(player.tagId) }
            .onGloballyPositioned { coordinates ->
                playerHeight = max(playerHeight, coordinates.size.height)
                // Taking max means the centering size only grows. A later, smaller measurement
                // leaves the offset unchanged instead of shifting the marker again.
                playerWidth = max(playerWidth, coordinates.size.width)
            }
    ) {
        // Stacks the shirt area above the name label, both centered in the fixed 75dp width.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The shirt, the number and all badges share this box. Each is placed with align and
            // offset relative to the 30dp shirt in the middle.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The shirt drawable is tinted with the home or away shirt colour, so one asset
                // serves both teams.
                Image(
                    painter = painterResource(R.drawable.ic_player_shirt),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(size = 30.dp)
                        .padding(all = 2.dp),
                    colorFilter = ColorFilter.tint(
                        if (player.isHomeTeam) {
                            AppColors.homeShirt.color
                        } else {
                            AppColors.awayShirt.color
                        }
                    ),
                )
                // The number is drawn over the shirt in the team's text colour, chosen to match
                // that team's shirt tint.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = player.playerNumber,
                    color = if (player.isHomeTeam) {
                        AppColors.homeShirtText.color
                    } else {
                        AppColors.awayShirtText.color
                    },
                    style = AppTypography.playerLabel,
                )
                // startingInPrevMatch is nullable. Comparing to true treats null the same as
                // false, and no icon is drawn.
                if (player.startingInPrevMatch == true) {
                    Image(
                        painter = painterResource(R.drawable.ic_started_prev_match),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = 16.dp)
                            .align(Alignment.TopCenter)
                            .offset(x = -(20.dp)),
                    )
                }
                // The substitution icon sits bottom-center, shifted 20dp left, toward the shirt's
                // lower-left side.
                if (player.hasBeenChanged) {
                    Image(
                        painter = painterResource(R.drawable.ic_player_changed),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size = 10.dp)
                            .align(Alignment.BottomCenter)
                            .offset(x = -(20.dp)),
                    )
                }
                // Goal badges start 14dp right of center at the bottom. The -8dp spacing overlaps
                // the 12dp icons, so each extra goal adds only 4dp of width.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(x = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(-(8).dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Draws one ball per goal event. The circular background keeps the ball
                    // readable against the shirt.
                    player.goalEvents.forEach { event ->
                        Image(
                            painter = painterResource(R.drawable.ic_goal),
                            contentDescription = null,
                            modifier = Modifier
                                .size(size = 12.dp)
                                .clip(CircleShape)
                                .background(
                                    AppColors.homeShirtText.color
                                ),
                            colorFilter = if (event.type == MatchSquadEventUIModel.Type.OWN_GOAL) {
                                ColorFilter.tint(AppColors.ownGoal.color)
                            } else {
                                ColorFilter.tint(AppColors.awayShirtText.color)
                            }
                        )
                    }
                }
                // Card badges run along the top, 14dp right of center. With 18dp icons and -12dp
                // spacing, each extra card adds 6dp.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(x = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(-(12).dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    player.cardEvents.forEach { event ->
                        Image(
                            painter = painterResource(
                                id = when (event.type) {
                                    // Red and yellow map to their own icons. Any other type in
                                    // cardEvents falls back to the generic card drawable.
                                    MatchSquadEventUIModel.Type.RED_CARD -> R.drawable.ic_red_card
                                    MatchSquadEventUIModel.Type.YELLOW_CARD -> R.drawable.ic_yellow_card
                                    else -> R.drawable.ic_card
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(size = 18.dp),
                        )
                    }
                }
            }
            // The name is kept to one line and ellipsized inside the 75dp width. A captain
            // (isCaptain exactly true) gets a translucent rounded background; false or null gets
            // horizontal padding only.
            Text(
                text = player.name,
                color = AppColors.labelText.color,
                style = AppTypography.playerLabel,
                modifier = if (player.isCaptain != true) {
                    Modifier.padding(horizontal = 4.dp)
                } else {
                    Modifier
                        .background(
                            color = AppColors.labelBackground.color.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
