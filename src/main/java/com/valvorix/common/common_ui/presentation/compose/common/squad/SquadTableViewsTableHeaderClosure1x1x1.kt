/*
 * Renders one squad table header label as a composable function object. The header model is
 * captured at construction, and each invocation shows its position name on a single line in
 * secondary text color with body typography, cut with an ellipsis when too long.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel

import compose.AppTheme
import compose.AppTypography

internal class SquadTableViewsTableHeaderClosure1x1x1 internal constructor(
    private val header: SquadTableHeaderUIModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = header.positionName,
            modifier = Modifier.padding(horizontal = 8.dp).wrapContentSize(),
            color = getColor(AppTheme.textSecondary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body,
        )
    }
}
