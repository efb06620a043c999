/*
 * Tells a RecyclerView list differ which rows are the same item and whether their contents
 * changed. Two feed items count as the same item when neither is a stub and their classes match.
 * When both are comparable and of one class, their contents match by contentKey, and otherwise by
 * equals.
 */
package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.FeedItem

class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    // The lists hold feed items and other rows; rows that are not feed items compare by equals.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is FeedItem || newItem !is FeedItem) return oldItem == newItem
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is FeedItem || newItem !is FeedItem) return oldItem == newItem
        return isSameContent(oldItem = oldItem, newItem = newItem)
    }

    private fun isSameItem(oldFeedItem: FeedItem, newFeedItem: FeedItem): Boolean {
        // Only simple class names are compared here, so same-named classes from different packages
        // also count as one item.
        return if (!oldFeedItem.isStub() && !newFeedItem.isStub() && oldFeedItem::class.java.simpleName == newFeedItem::class.java.simpleName) true
        else oldFeedItem == newFeedItem
    }

    private fun isSameContent(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return if (oldItem.isComparable() && newItem.isComparable() && oldItem::class.java == newItem::class.java) oldItem.contentKey() == newItem.contentKey()
        else oldItem == newItem
    }
}
