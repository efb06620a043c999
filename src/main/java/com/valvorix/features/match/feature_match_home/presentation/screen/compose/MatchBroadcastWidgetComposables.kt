/*
 * Holds a lazy-list item separator that emits an 8 dp horizontal gap, kept in an object so every
 * list reuses one lambda.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace

internal object MatchBroadcastWidgetComposables {
    val itemsSeparator: @Composable LazyItemScope.() -> Unit = {
        horizontalSpace(8.dp)
    }
}
