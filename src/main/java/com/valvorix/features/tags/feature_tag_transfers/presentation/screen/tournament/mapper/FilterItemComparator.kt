/*
 * Orders team selection filter items by their title through compareValues, which gives the team
 * chips of the tournament filter their alphabetical order.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper

import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

class FilterItemComparator : Comparator<TransferFilterItem.TeamSelection> {
    override fun compare(o1: TransferFilterItem.TeamSelection, o2: TransferFilterItem.TeamSelection): Int =
        compareValues(o1.title, o2.title)
}
