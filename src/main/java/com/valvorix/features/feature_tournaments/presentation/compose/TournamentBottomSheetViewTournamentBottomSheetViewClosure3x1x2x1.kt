/*
 * Forwards each search pattern unchanged to the supplied search callback, as a (String) -> Unit
 * function object.
 */
package com.valvorix.features.feature_tournaments.presentation.compose

internal class TournamentBottomSheetViewTournamentBottomSheetViewClosure3x1x2x1(
    private val onTournamentGroupSearch: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(pattern: String) {
        onTournamentGroupSearch(pattern)
    }
}
