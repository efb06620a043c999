/*
 * Small shared composables used across screens. The first is a rounded button whose colours come
 * from theme tokens. The second adapts the transfer rows' argument names to JoinedCircleIconsView.
 * The third is the tournament dropdown, whose open state is a MutableState that the caller owns
 * and the menu both reads and clears.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel
import compose.AppTheme
import compose.AppTypography

/** A full-width rounded button in the theme's accent colour. */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The background and text colours are read from theme tokens on each composition, so a theme
    // switch recolours the button. Disabled colours keep the ButtonDefaults values.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.buttonBackground.getColor(),
            contentColor = AppTheme.buttonTextColor.getColor(),
        ),
    ) {
        // A label that is too long is cut with an ellipsis on one line, so the button's height
        // does not change.
        Text(text = text, style = AppTypography.button, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The two joined round icons of a row, as the transfer rows call them. */
@Composable
fun joinedCircleIconsView(
    logoFirst: String,
    logoSecond: String,
    modifier: Modifier = Modifier,
) = JoinedCircleIconsView(modifier = modifier, mainIcon = logoFirst, relatedIcon = logoSecond)

/** The dropdown of tournaments the rank chart can switch to; it closes on a choice. */
@Composable
fun TournamentsDropDownMenu(
    items: List<TeamRankInTournamentUIModel.TournamentSpinnerItem>,
    expanded: MutableState<Boolean>,
    width: Dp,
    onItemSelected: (TeamRankInTournamentUIModel.TournamentSpinnerItem) -> Unit,
) {
    // expanded belongs to the caller, which sets it to true to open the menu. A dismiss, such as a
    // tap outside the menu, sets it back to false.
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.width(width),
    ) {
        // Each item closes the menu first and then reports itself. Choosing the item that is
        // already selected is reported as well, because nothing compares it with the current
        // choice.
        items.forEach { item ->
            DropdownMenuItem(onClick = {
                expanded.value = false
                onItemSelected(item)
            }) {
                Text(
                    text = item.name,
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = AppTypography.body,
                    color = AppTheme.textPrimary.getColor(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
