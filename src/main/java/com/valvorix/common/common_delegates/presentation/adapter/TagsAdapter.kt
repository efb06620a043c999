/*
 * Delegation adapter for tag buttons plus a share button that diffs by hand. setTags snapshots the
 * old list, swaps in the new one, then runs DiffUtil synchronously on the calling thread. Granular
 * updates are then dispatched to this adapter.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ListDiffCallback
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.FeedItem

class TagsAdapter(buttonChecked: (ButtonModel) -> Unit, shareClickListener: () -> Unit) :
    ListDelegationAdapter<List<Any>>(
        AdapterDelegatesManager(
            CommonTagsDelegates.tableButton(buttonChecked),
            CommonDelegates.shareButton(shareClickListener)
        )
    ) {

    fun setTags(tags: List<Any>) {
        // The snapshot is taken before the swap. On the first call it is empty, so every tag
        // arrives as an insertion.
        val oldList = items?.toList() ?: emptyList()
        items = tags
        applyDiff(oldList)
    }

    private fun applyDiff(oldList: List<Any>) {
        // The current items go in first and the snapshot second; keep that order aligned with
        // ListDiffCallback's parameters. With detectMoves false, a reordered tag shows as a
        // removal plus an insertion. The casts are unchecked: a non-FeedItem element, such as the
        // share item, fails only when the callback reads it.
        val diff = DiffUtil.calculateDiff(
            ListDiffCallback(
                (items ?: emptyList()) as List<FeedItem>,
                oldList as List<FeedItem>
            ),
            false
        )
        diff.dispatchUpdatesTo(this)
    }
}
