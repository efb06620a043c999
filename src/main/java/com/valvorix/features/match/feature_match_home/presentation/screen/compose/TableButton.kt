/*
 * Composable for a full-table button: a box with the bottom-rounded main background and 8dp
 * padding that wraps a rounded button labelled from the shared strings.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.presentation.compose.common.RoundedButton
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

@Composable
internal fun FullTableButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied outermost, so any padding it adds falls outside the
    // background, while the 8dp padding falls inside it.
    Box(
        modifier = modifier
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp),
    ) {
        // onClick is passed straight through, and the box itself handles no clicks.
        RoundedButton(
            text = stringResource(CommonStringsR.string.full_table),
            onClick = onClick,
        )
    }
}
