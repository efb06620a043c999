/*
 * Wraps a next-round callback as a function object whose invocation just forwards to it.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

internal class PlayoffDuelsHeaderNextRoundClick(private val onNextRoundClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNextRoundClick()
    }
}
