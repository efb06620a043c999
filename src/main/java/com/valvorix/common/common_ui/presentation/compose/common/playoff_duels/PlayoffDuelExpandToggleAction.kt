package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.MutableState
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuel

/**
 * Toggles playoff duel expansion and passes the new state to the callback.
 */
internal class PlayoffDuelExpandToggleAction(
    private val onDuelExpandToggle: (String, Boolean) -> Unit,
    private val model: PlayoffDuel,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Flip first so the callback gets the new value: false becomes true, and true is passed.
        expanded.value = !expanded.value
        onDuelExpandToggle(model.id, expanded.value)
    }
}
