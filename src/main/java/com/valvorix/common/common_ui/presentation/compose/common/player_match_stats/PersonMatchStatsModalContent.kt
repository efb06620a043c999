/*
 * Builds the bottom sheet body: a fixed-height box holding the scrolling stats list, with a close
 * icon laid over its top end corner. MatchLazyListContent supplies the list rows. Tapping the icon
 * runs DismissAction, which forwards to the dismiss callback. The box height starts as a pixel
 * value and is converted to Dp using the current density.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonStatsBottomSheetPlayerItemUIModel
import compose.AppTheme

internal class PersonMatchStatsModalContent(
    private val sheetHeight: Int,
    private val renderItems: PersonMatchStatsBottomSheetRenderItems,
    private val onBottomSheetMatchClick: (matchId: String) -> Unit,
    private val onBottomSheetDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(sheet: ColumnScope) {
        // Density turns the pixel height into Dp; for example, 1200 px at density 3.0 gives
        // 400.dp.
        val density = LocalDensity.current
        // sheetHeight is given in pixels
        Box(
            modifier = Modifier.height(with(density) { sheetHeight.toDp() }),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16dp bottom content padding adds space after the last row inside the scrollable
            // area.
            LazyColumn(
                contentPadding = PaddingValues(bottom = 16.dp),
                content = MatchLazyListContent(renderItems, onBottomSheetMatchClick)
            )
            // Both colors are resolved from theme entries through getColor before the icon is
            // built.
            val closeColor = AppTheme.iconTint.getColor()
            val backgroundColor = AppTheme.iconBackground.getColor()
            // The icon is declared after the list, so it is drawn on top of it. Padding comes
            // before background and click in the modifier chain, so both the 4dp rounded
            // background and the tap area sit 14dp in from the corner.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(14.dp)
                    .background(backgroundColor, RoundedCornerShape(4.dp))
                    .clickableWithLightRipple(
                        shape = RoundedCornerShape(4.dp),
                        onClick = DismissAction(onBottomSheetDismiss)
                    ),
                tint = closeColor
            )
        }
    }
}
