/*
 * Shows a scrolling shimmer skeleton while the match center content loads: five rounded cards,
 * each with three 40dp placeholder bars separated by thin gaps. The shimmer modifier on the outer
 * column covers every card at once.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColorToken

@Composable
fun ScreenLoadingView(modifier: Modifier = Modifier) {
    // Vertical scrolling lets the five fixed-height cards extend past short screens instead of
    // being cut off.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .applyShimmer(),
    ) {
        repeat(5) {
            // The outer 8dp padding spaces the cards from each other and the edges, and the inner
            // 8dp insets the bars within the rounded background.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .applyMainBackground(BackgroundMainType.ROUNDED)
                    .padding(8.dp)
                    .fillMaxWidth(),
            ) {
                // Each pass adds a 2dp gap and then a bar, so a card's content is 3 × (2 + 40) =
                // 126dp, or 142dp with the inner padding.
                repeat(3) {
                    Spacer(
                        Modifier
                            .height(2.dp)
                            .fillMaxWidth(),
                    )
                    // The bar is filled with the loadingPlaceholder color in an 8dp rounded shape.
                    Spacer(
                        Modifier
                            .height(40.dp)
                            .background(
                                AppColorToken.loadingPlaceholder.getColor(),
                                RoundedCornerShape(8.dp),
                            )
                            .fillMaxWidth(),
                    )
                }
            }
        }
    }
}
