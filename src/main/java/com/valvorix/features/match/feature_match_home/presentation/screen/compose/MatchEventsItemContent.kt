/*
 * Renders one match event per lazy list index by passing the event at that index, together with
 * the selection callback, to EventElement.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel

internal class MatchEventsItemContent(
    private val events: List<MatchEventUIModel>,
    private val onMatchEventSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in events.
        EventElement(model = events[index], onMatchEventSelected = onMatchEventSelected)
    }
}
