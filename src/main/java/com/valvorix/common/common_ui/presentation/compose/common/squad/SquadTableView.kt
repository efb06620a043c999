/*
 * Draws one line-up cell as a centred column: the squad number in primary text colour above the
 * position label in the position colour, each on a single line.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppTheme
import compose.AppTypography

/**
 * The squad number of a line-up player with his position below it; an empty number leaves only
 * the position.
 */
@Composable
fun squadTableView(squadPosition: String, squadNumber: String) {
    // Filling the whole cell and centring on both axes keeps the one or two lines in the middle of
    // the cell, whatever its size.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With an empty number only the position is drawn, and the column then centres it alone.
        if (squadNumber.isNotEmpty()) {
            // One line with no overflow set, so a number too wide for the cell is cut at the edge
            // rather than ellipsized.
            Text(text = squadNumber, color = AppTheme.primaryText().getColor(), style = AppTypography.bodyStyle(), maxLines = 1)
        }
        // The position is ellipsized when it does not fit on its single line.
        Text(
            text = squadPosition,
            color = AppTheme.positionText().getColor(),
            style = AppTypography.labelStyle(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
