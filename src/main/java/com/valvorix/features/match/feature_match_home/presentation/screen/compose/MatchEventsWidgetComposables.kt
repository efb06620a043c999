/*
 * Defines two lazy-list item separators: a 72 dp tall slot with a short primary-colored dash
 * centered in it, and a plain 8 dp gap.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.getColor

import compose.AppTheme

internal object MatchEventsWidgetComposables {
    val itemsSeparator: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.height(72.dp),
        ) {
            // A filled 2 dp by 18 dp Spacer draws the dash, colored by getColor from the theme
            // primary.
            Spacer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(2.dp)
                    .width(18.dp)
                    .background(
                        getColor(
                            color = AppTheme.primary,
                        ),
                    ),
            )
        }
    }

    /**
     * Draws nothing and only adds width.
     */
    val velocityItemsSeparator: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }
}
