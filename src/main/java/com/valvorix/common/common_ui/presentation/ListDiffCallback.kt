/*
 * Compares an old and a new list of feed items by position for DiffUtil. Non-stub items whose
 * classes share a fully qualified name are the same item, and otherwise equals decides. Contents
 * match by contentKey when both items are comparable and of one class.
 */
package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.FeedItem

/**
 * The new list comes before the old one, so arguments passed in the other order swap which list
 * DiffUtil treats as old.
 */
class ListDiffCallback(
    private val newData: List<FeedItem>,
    private val oldData: List<FeedItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]
        return if (!oldItem.isStub() && !newItem.isStub() && oldItem::class.java.name == newItem::class.java.name) true
        else oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData[oldItemPosition]
        val newItem = newData[newItemPosition]
        return if (oldItem.isComparable() && newItem.isComparable() && oldItem::class.java == newItem::class.java) oldItem.contentKey() == newItem.contentKey()
        else oldItem == newItem
    }
}
