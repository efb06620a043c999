/*
 * Draws a team's most common lineup as a pitch image with one marker per position, and a legend
 * that explains the two label styles used on those markers. TeamPopularLineupView measures the
 * pitch first, then passes its pixel size to every position marker. TeamPopularLineupPositionView
 * turns a position's relative coordinates into pixel offsets within that size. It also reports
 * every tap on a player's number or name to a single callback as that player's tagId. The legend
 * is a separate composable whose swatch colours match the fills of the main and second player
 * labels.
 */
package com.valvorix.common.common_ui.presentation.compose.common.team

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.size.Dimension

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as RString
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.DimensionSubcomposeLayout
import com.valvorix.common.common_ui.presentation.compose.common.verticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupLegendUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupPositionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupUIModel

import compose.AppTheme
import compose.AppTypography

/**
 * FlowRow is an experimental layout API, which is why the opt-in is needed; the legend always
 * shows exactly two entries.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TeamPopularLineupLegendView(model: TeamPopularLineupLegendUIModel) {
    // With maxItemsInEachRow set to Int.MAX_VALUE the row has no item cap, so the entries wrap to
    // a new line only when they run out of width.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = Int.MAX_VALUE,
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMain(model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Padding is applied before size, so the 8x4 dp swatch gets 4 dp of empty space on
            // each side. The outlined backgroundPrimary fill matches the background of the main
            // player's name label in the marker.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp, 4.dp)
                    .border(
                        width = 1.dp,
                        color = getColor(AppTheme.borderPrimary),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .background(getColor(AppTheme.backgroundPrimary), RoundedCornerShape(8.dp)),
            )

            Text(
                text = stringResource(RString.string.B9),
                color = getColor(AppTheme.textSecondary),
                style = AppTypography.caption,
            )

        }
        // The filled textPrimary swatch matches the second player's label, which uses the same
        // colour at half alpha.
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Spacer(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp, 4.dp)
                    .background(getColor(AppTheme.textPrimary), RoundedCornerShape(8.dp)),
            )

            Text(
                text = stringResource(RString.string.l3),
                color = getColor(AppTheme.textSecondary),
                style = AppTypography.caption,
            )

        }

    }

}

/**
 * Places one marker at its position on the pitch. Its offsets are computed from the pitch size in
 * pixels and then converted back to dp.
 */
@Composable
private fun TeamPopularLineupPositionView(
    player: TeamPopularLineupPositionUIModel,
    fieldHeight: Int,
    fieldWidth: Int,
    onMatchSquadPlayerClick: (String) -> Unit,
) {
    // These start at 0, so the first frame is offset by the raw position without centring. The
    // measured size written in onGloballyPositioned triggers a recomposition that applies the
    // half-size shift.
    var playerHeight by remember { mutableIntStateOf(0) }
    var playerWidth by remember { mutableIntStateOf(0) }
    // Integer arithmetic with the multiplication done first. positionX runs on a 0–100 scale
    // across the width: fieldWidth 400 and positionX 25 give 100 px.
    val offsetX = fieldWidth * player.positionX / 100
    // positionY uses a 0–50 scale, so 50 reaches the full height: fieldHeight 300 and positionY 10
    // give 60 px.
    val offsetY = fieldHeight * player.positionY / 50
    Box(
        modifier = Modifier
            .width(75.dp)
            // Shift by half of the measured size so the marker is centred on its position
            .offset(
                x = (offsetX - playerWidth / 2).toFloat().pxToDp(),
                y = (offsetY - playerHeight / 2).toFloat().pxToDp(),
            )
            .onGloballyPositioned { coordinates ->
                playerHeight = maxOf(playerHeight, coordinates.size.height)
                // maxOf means the stored size only ever grows, so a marker that later shrinks
                // keeps its larger centring shift. Changing the offset does not change the
                // measured size, so this update does not keep re-triggering itself.
                playerWidth = maxOf(playerWidth, coordinates.size.width)
            },
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping the shirt icon or the number reports the main player's tagId, the same value
            // a tap on the name label reports.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableItem {
                        onMatchSquadPlayerClick.invoke(player.mainPlayerOnPosition.tagId)
                    },
            ) {
                Image(
                    painter = painterResource(
                        R.drawable.z1,
                    ),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(30.dp)
                        .padding(2.dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(getColor(AppTheme.iconPrimary)),
                )
                Text(
                    text = player.mainPlayerOnPosition.playerNumber,
                    modifier = Modifier.align(Alignment.Center),
                    color = getColor(AppTheme.textOnIcon),
                    style = AppTypography.captionSmall,
                )
            }

            verticalSpace(4.dp)

            // clickableItem comes before background and padding, so the whole padded label is
            // tappable. The name is cut to one line with an ellipsis so long names cannot widen
            // the marker's rows.
            Text(
                modifier = Modifier
                    .clickableItem {
                        onMatchSquadPlayerClick.invoke(player.mainPlayerOnPosition.tagId)
                    }
                    .background(
                        getColor(AppTheme.backgroundPrimary),
                        RoundedCornerShape(4.dp),
                    )
                    .padding(
                        horizontal = 4.dp,
                        vertical = 1.dp,
                    ),
                text = player.mainPlayerOnPosition.name,
                color = getColor(AppTheme.textPrimary),
                style = AppTypography.captionSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            verticalSpace(4.dp)

            // A second player gets a half-alpha textPrimary label that reports that player's own
            // tagId. When there is no second player, a 16 dp spacer takes its place so the marker
            // keeps roughly the same height.
            player.secondPlayerOnPosition?.let { secondPlayer ->
                Text(
                    modifier = Modifier
                        .clickableItem {
                            onMatchSquadPlayerClick.invoke(secondPlayer.tagId)
                        }
                        .background(
                            getColor(AppTheme.textPrimary).copy(alpha = 0.5f),
                            RoundedCornerShape(4.dp),
                        )
                        .padding(
                            horizontal = 4.dp,
                            vertical = 1.dp,
                        ),
                    text = secondPlayer.name,
                    color = getColor(AppTheme.textInverse),
                    style = AppTypography.captionSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } ?: run { verticalSpace(16.dp) }

        }

    }

}

/**
 * Tapping any player in the lineup calls onTeamLineupPlayerClick with that player's tagId.
 */
@Composable
fun TeamPopularLineupView(
    model: TeamPopularLineupUIModel,
    onTeamLineupPlayerClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundMain(BackgroundMainType.FLAT)
            .padding(8.dp),
    ) {
        // The pitch is laid out as mainContent, and its size is handed to dependentContent, where
        // every position marker is offset relative to it. If that size is not in pixels, both
        // dimensions fall back to 0. All markers then collapse to the top-left corner, shifted
        // only by half their own size.
        DimensionSubcomposeLayout(
            mainContent = {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center),
                ) {

                    // FillBounds stretches the pitch drawable to the full width without keeping
                    // its aspect ratio. Marker positions are relative to this stretched size.
                    Image(
                        painter = painterResource(
                            R.drawable.D,
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                    )

                    // When formationName is empty, the formation badge is left out entirely rather
                    // than drawn empty.
                    if (model.formationName.isNotEmpty()) {
                        // The badge sits in the top-right corner over the pitch. The outer padding
                        // keeps it off the edge, and the inner padding spaces the text within its
                        // translucent background.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .background(
                                    getColor(AppTheme.backgroundPrimary).copy(alpha = 0.2f),
                                    RoundedCornerShape(4.dp),
                                )
                                .padding(horizontal = 8.dp, vertical = 5.dp),
                        ) {
                            Text(
                                text = model.formationName,
                                color = getColor(AppTheme.textInverse),
                                style = AppTypography.label,
                            )
                        }
                    }

                }
            },
            dependentContent = { fieldSize ->
                // Dimensions that are not given in pixels count as zero
                val fieldHeight = (fieldSize.height as? Dimension.Pixels)?.px ?: 0
                val fieldWidth = (fieldSize.width as? Dimension.Pixels)?.px ?: 0
                model.positionWithPlayers.forEach { player ->
                    TeamPopularLineupPositionView(
                        player = player,
                        fieldHeight = fieldHeight,
                        fieldWidth = fieldWidth,
                        onMatchSquadPlayerClick = onTeamLineupPlayerClick,
                    )
                }
            }
        )

    }

}
