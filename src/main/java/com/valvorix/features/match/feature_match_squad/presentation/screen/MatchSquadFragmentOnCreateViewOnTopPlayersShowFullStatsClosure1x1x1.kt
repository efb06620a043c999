/*
 * Passes each id it receives to showTopPlayerFullStats on the view model, which
 * MatchSquadFragment.viewModelOf looks up anew on every call.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen

internal class MatchSquadFragmentOnCreateViewOnTopPlayersShowFullStatsClosure1x1x1(
    private val fragment: MatchSquadFragment,
) : (String) -> Unit {
    override fun invoke(id: String) {
        MatchSquadFragment.viewModelOf(fragment).showTopPlayerFullStats(id)
    }
}
