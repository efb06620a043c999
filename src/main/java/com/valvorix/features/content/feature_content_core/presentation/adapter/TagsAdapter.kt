/*
 * Shows tags in a RecyclerView through a single delegate that passes tag clicks to the supplied
 * listener. setTags replaces the list and sends change notifications computed by DiffUtil.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_ui.presentation.ListDiffCallback
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

class TagsAdapter(tagClickListener: (TagModel) -> Unit) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager<List<Any>>().apply {
        addDelegate(TagsDelegates.tagDelegate(tagClickListener))
    }
) {

    private fun submitDiff(list: List<Any>) {
        // Only FeedItem entries take part in the diff, so other elements produce no notifications,
        // and move detection is turned off.
        DiffUtil.calculateDiff(ListDiffCallback(items.orEmpty().filterIsInstance<FeedItem>(), list.filterIsInstance<FeedItem>()), false).dispatchUpdatesTo(this)
    }

    fun setTags(tags: List<Any>) {
        // toList copies the previous items, so this snapshot stays fixed after items is
        // reassigned.
        val oldList = items?.toList() ?: emptyList()
        items = tags
        submitDiff(oldList)
    }
}
