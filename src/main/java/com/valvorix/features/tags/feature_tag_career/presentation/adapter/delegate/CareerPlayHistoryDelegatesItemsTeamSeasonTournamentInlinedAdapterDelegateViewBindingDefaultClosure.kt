/*
 * Match predicate for tournament rows that claims any entry that is a PlayHistoryTournamentItem.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTournamentItem

class CareerPlayHistoryDelegatesItemsTeamSeasonTournamentInlinedAdapterDelegateViewBindingDefaultClosure : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        // A null entry gives false, and the list and position play no part.
        return item is PlayHistoryTournamentItem
    }
}
