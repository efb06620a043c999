/*
 * Match predicate for team-season rows that claims any list entry that is a
 * PlayHistoryTeamSeasonItem.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTeamSeasonItem

class CareerPlayHistoryDelegatesItemsTeamSeasonInlinedAdapterDelegateViewBindingDefaultClosure : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        // Only the entry's type decides, and a null entry gives false.
        return item is PlayHistoryTeamSeasonItem
    }
}
