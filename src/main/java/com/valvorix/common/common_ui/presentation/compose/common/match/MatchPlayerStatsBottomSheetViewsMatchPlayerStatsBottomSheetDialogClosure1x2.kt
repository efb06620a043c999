package com.valvorix.common.common_ui.presentation.compose.common.match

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import compose.AppColors

/**
 * Body of the match player stats sheet: a list of the given height with a close icon over its
 * top end corner.
 */
internal class MatchPlayerStatsBottomSheetViewsMatchPlayerStatsBottomSheetDialogClosure1x2(
    private val sheetHeight: Int,
    private val renderItems: MatchPlayerStatsRenderItems,
    private val onPlayerClick: (playerId: String) -> Unit,
    private val onBottomDialogDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Sheet height is given in pixels; at density 2.0 a height of 800 px gives 400 dp.
        val sheetMax = with(LocalDensity.current) { sheetHeight.toDp() }
        Box(modifier = Modifier.height(sheetMax), contentAlignment = Alignment.TopStart) {
            // The list builder is rebuilt only when renderItems or onPlayerClick changes, so
            // LazyColumn gets a stable content lambda otherwise.
            val lazyColumnContent = remember(renderItems, onPlayerClick) {
                RenderLazyColumn(renderItems, onPlayerClick)
            }
            // The 16 dp content padding is applied inside the list, so rows scroll beneath the
            // close icon placed over the list.
            LazyColumn(contentPadding = PaddingValues(16.dp), content = lazyColumnContent)
            val onCloseClick = remember(onBottomDialogDismiss) { CloseIconAction(onBottomDialogDismiss) }
            // Alignment runs before padding, so the 14 dp inset is measured from the chosen
            // corner of the box; the 4 dp rounded fill hugs the icon, not the padded area.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(14.dp)
                    .background(getColor(AppColors.buttonBackground), RoundedCornerShape(4.dp))
                    .clickableWithShape(shape = RoundedCornerShape(4.dp), onClick = onCloseClick),
                tint = getColor(AppColors.iconColor),
            )
        }
    }
}
