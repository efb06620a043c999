package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import androidx.recyclerview.widget.h
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

/**
 * Compares items by their canonical class name before checking equality, so equal data in
 * different item types is never treated as the same.
 */
internal class FilterItemCallback : h.f<TransferFilterItem>() {

    // Same concrete type and equal data
    override fun a(oldItem: TransferFilterItem, newItem: TransferFilterItem): Boolean =
        oldItem::class.java.canonicalName == newItem::class.java.canonicalName && oldItem == newItem


    // Same id
    override fun b(
        oldItem: TransferFilterItem,
        newItem: TransferFilterItem,
    ): Boolean = oldItem.id == newItem.id
}
