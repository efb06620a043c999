/*
 * Wraps a previous-round callback as a function object; calling it only runs the wrapped lambda.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

internal class PlayoffDuelsHeaderPreviousRoundClick(private val onPreviousRoundClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPreviousRoundClick()
    }
}
