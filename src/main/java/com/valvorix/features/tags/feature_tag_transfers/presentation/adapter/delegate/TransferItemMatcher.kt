/*
 * Claims a list entry for the transfer delegate whenever it is a TagTransferItemUIModel. The list
 * and the position are ignored.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransferItemUIModel

internal class TransferItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is TagTransferItemUIModel
    }
}
