/*
 * Claims an adapter row only when the item is a ToggleFilterItem, whatever the list or position.
 * Any other item type is left for the other delegates to match.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

class FilterDelegateSeparatorInlinedAdapterDelegateDefaultClosure :
    Function3<TransferFilterItem, List<TransferFilterItem>, Int, Boolean> {

    override fun invoke(
        item: TransferFilterItem,
        items: List<TransferFilterItem>,
        position: Int,
    ): Boolean {
        return item is TransferFilterItem.ToggleFilterItem
    }

}
