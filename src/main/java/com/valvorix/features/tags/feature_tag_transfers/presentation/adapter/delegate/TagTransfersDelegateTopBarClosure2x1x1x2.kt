package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersTopBarUIModel

// Passes the sort option at the selected position of the bound top bar to onSortClick.
internal class TagTransfersDelegateTopBarClosure2x1x1x2(
    private val onSortClick: (Any) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<TagTransfersTopBarUIModel, *>,
) : (Int) -> Unit {

    /**
     * Reads holder.item at click time, so it uses the item currently bound rather than the one
     * bound when the listener was created.
     */
    override fun invoke(position: Int) {
        // An index beyond sortOptions throws, so the position must come from a list built from
        // these same options.
        onSortClick.invoke(holder.item.sortOptions[position])
    }
}
