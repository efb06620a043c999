/*
 * Makes a duel clickable so that each click flips the shared expanded state and then reports the
 * duel's id with the new value, using PlayoffDuelExpandToggleAction as the click handler.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableNoIndication
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuel

/**
 * Applies a click modifier without effect that toggles the duel's expanded state.
 */
internal class ExpandClickModifier(
    private val expanded: MutableState<Boolean>,
    private val onDuelExpandToggle: (String, Boolean) -> Unit,
    private val model: PlayoffDuel,
) {

    /**
     * This is a member extension, so it can be called only where an ExpandClickModifier instance
     * is in scope, for example inside with(...).
     */
    @Composable
    fun Modifier.applyExpandClickModifier(): Modifier {
        val shape = RoundedCornerShape(8.dp)
        // The handler is keyed on all three fields, so it is rebuilt only when one of them
        // changes.
        val onClick = remember(expanded, onDuelExpandToggle, model) {
            PlayoffDuelExpandToggleAction(
                expanded = expanded,
                onDuelExpandToggle = onDuelExpandToggle,
                model = model,
            )
        }
        return this.clickableNoIndication(
            shape = shape,
            onClick = onClick,
        )
    }
}
