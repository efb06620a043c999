/*
 * Draws one player row of the squad table as a composable function object built from a captured
 * SquadTableItemUIModel. A horizontal Row shows the 36dp avatar with the jersey number first, then
 * an optional column of nationality flags, then a text column with the name line and an optional
 * club name. The name line is a FlowRow, so the first name, the optional second name and the
 * status icons move onto extra lines when the width runs out. Only the model's fields decide which
 * optional parts appear, and nothing is kept between invocations.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel

import compose.AppTheme
import compose.AppTypography

internal class SquadTableViewsTableItemClosure1x1x2 internal constructor(
    private val player: SquadTableItemUIModel,
) : @Composable () -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        // The end padding is zero because the text column's own 8dp horizontal padding sets the
        // trailing gap. With a one-line name and no club line, the row is at least 10 + 36 + 10 =
        // 56dp tall.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                top = 10.dp,
                bottom = 10.dp,
                start = 4.dp,
                end = 0.dp,
            ),
        ) {
            // The fixed 36dp box gives the avatar the same footprint on every row, whatever
            // PersonImage draws inside it.
            Box(
                modifier = Modifier.size(36.dp),
            ) {
                PersonImage(player.image, player.jerseyNumber)
            }
            if (player.showNationality) {
                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Flags stack top-down, one per nationality. An empty list still leaves a
                    // column that adds its 8dp start padding.
                    for (nationality in player.nationalities) {
                        PersonNationality(nationality.flag)
                    }
                }
            }
            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An Int.MAX_VALUE item limit means items never wrap because of their count, only
                // because of width. spacedBy(4dp) puts a gap between each name part and icon.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.Center,
                    maxItemsInEachRow = Int.MAX_VALUE,
                ) {
                    // The first name is always shown. With maxLines 1, an over-long name is cut
                    // with an ellipsis instead of wrapping inside itself.
                    Text(
                        text = player.firstName,
                        color = getColor(AppTheme.textPrimary),
                        style = AppTypography.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (player.showSecondName) {
                        Text(
                            text = player.secondName,
                            color = getColor(AppTheme.textPrimary),
                            style = AppTypography.body,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // Status icons next to the player's name
                    if (player.showIsNewThisSeason) {
                        // Each flag is checked on its own, so several icons can show together,
                        // always in the order new, left, injured, loaned.
                        Image(
                            painter = painterResource(R.drawable.ic_squad_new),
                            contentDescription = "",
                        )
                    }
                    if (player.showHasLeftThisSeason) {
                        Image(
                            painter = painterResource(R.drawable.ic_squad_left),
                            contentDescription = "",
                        )
                    }
                    if (player.injured) {
                        Image(
                            painter = painterResource(R.drawable.ic_squad_injured),
                            contentDescription = "",
                        )
                    }
                    if (player.showIsLoaned) {
                        Image(
                            painter = painterResource(R.drawable.ic_squad_loaned),
                            contentDescription = "",
                        )
                    }
                }
                // The club name is a separate line below the FlowRow, in caption style and
                // secondary color, and appears only when showClubName is true.
                if (player.showClubName) {
                    Text(
                        text = player.clubName,
                        color = getColor(AppTheme.textSecondary),
                        style = AppTypography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
