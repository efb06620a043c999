/*
 * Callback with no arguments that forwards each call to onMatchBettingOddsClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

internal class MatchItemViewMatchItemViewClosure2x14x1(
    private val onMatchBettingOddsClick: () -> Unit,
) : (() -> Unit) {
    override fun invoke() {
        onMatchBettingOddsClick()
    }
}
