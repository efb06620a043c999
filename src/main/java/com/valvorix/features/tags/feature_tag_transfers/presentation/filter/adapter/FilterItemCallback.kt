/*
 * Tells the differ how to match filter items across two lists. An item that keeps its id but
 * changes concrete type still passes the id check and fails the content check, so it counts as
 * changed and is rebound.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

internal class FilterItemCallback : DiffUtil.ItemCallback<TransferFilterItem>() {

    // Same concrete type and equal data
    override fun areContentsTheSame(oldItem: TransferFilterItem, newItem: TransferFilterItem): Boolean =
        oldItem::class.java.canonicalName == newItem::class.java.canonicalName && oldItem == newItem


    // Same id
    override fun areItemsTheSame(
        oldItem: TransferFilterItem,
        newItem: TransferFilterItem,
    ): Boolean = oldItem.id == newItem.id
}
