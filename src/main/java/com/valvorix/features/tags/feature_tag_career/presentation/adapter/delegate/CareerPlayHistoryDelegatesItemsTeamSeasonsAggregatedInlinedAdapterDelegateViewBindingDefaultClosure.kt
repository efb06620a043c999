/*
 * Match predicate that claims any entry that is a PlayHistoryItem; a null entry or any other type
 * gives false, and the list and position are ignored.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryItem

class CareerPlayHistoryDelegatesItemsTeamSeasonsAggregatedInlinedAdapterDelegateViewBindingDefaultClosure : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is PlayHistoryItem
    }
}
