/*
 * Builds the adapter delegates for one mixed list whose items are typed as Any. Each delegate
 * claims an item only when it is an instance of its own UI model, then inflates its layout or view
 * binding and binds it. The screen's callbacks are passed in here and wired to click listeners.
 * The top bar and transfer rows hand their binding to separate binder objects.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.TagTransfersButtonBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TagTransfersItemBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TagTransfersShimmerBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersDetailsBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.LoadingRenderItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersEmptyItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersShowMoreItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersTopBarUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransferItemUIModel

object TagTransfersDelegate {

    /**
     * Inflates layout_footer without attaching it to the parent, because the RecyclerView adds the
     * view itself. The empty block means nothing is bound, so the row looks the same for every
     * empty item.
     */
    fun emptyDelegate() =
        adapterDelegate<TagTransfersEmptyItem, Any>(
            R.layout.layout_footer,
            on = { item, _, _ -> item is TagTransfersEmptyItem },
            block = {},
            layoutInflater = { parent, id ->
                LayoutInflater.from(parent.context).inflate(id, parent, false)
            },
        )

    /**
     * The click callback takes no arguments, so nothing from the bound item reaches the caller.
     */
    fun showMoreDelegate(onShowMoreClick: () -> Unit) =
        adapterDelegateViewBinding<TagTransfersShowMoreItem, Any, TagTransfersButtonBinding>(
            viewBinding = { inflater, parent -> TagTransfersButtonBinding.inflate(inflater, parent, false) },
            on = { item, _, _ -> item is TagTransfersShowMoreItem },
            block = {
                bind {
                    // The listener is set in bind, so it runs on every rebind of a recycled
                    // holder. It replaces the earlier listener instead of adding another one.
                    binding.button.setOnClickListener {
                        onShowMoreClick.invoke()
                    }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )

    /**
     * All three callbacks go to TagTransfersTopBarBinder, which receives them when the delegate is
     * created.
     */
    fun topBarDelegate(
        onSortClick: (TagTransfersSortUIModel) -> Unit,
        onWindowClick: (TagTransfersWindowPeriodUIModel) -> Unit,
        onFilterClick: () -> Unit,
    ) =
        adapterDelegateViewBinding<TagTransfersTopBarUIModel, Any, TagTransfersItemBinding>(
            viewBinding = { inflater, parent -> TagTransfersItemBinding.inflate(inflater, parent, false) },
            on = { item, _, _ -> item is TagTransfersTopBarUIModel },
            block = TagTransfersTopBarBinder(onSortClick, onWindowClick, onFilterClick),
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )

    /**
     * On each bind, the visibility of placeholderThree follows item.isPageError, so a recycled
     * shimmer row shows the current item's state.
     */
    fun loaderDelegate() = adapterDelegateViewBinding<LoadingRenderItem, Any, TagTransfersShimmerBinding>(
        viewBinding = { inflater, parent ->
            TagTransfersShimmerBinding.inflate(
                inflater,
                parent,
                false
            )
        },
        on = { item, _, _ -> item is LoadingRenderItem },
        block = {
            bind { binding.placeholderThree.setViewVisibility(item.isPageError) }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

    /**
     * The lambda passes the clicked String straight through to onTransferClick.
     */
    fun transferItemDelegate(onTransferClick: (String) -> Unit) =
        adapterDelegateViewBinding<TagTransferItemUIModel, Any, TransfersDetailsBinding>(
            viewBinding = TransferItemBindingFactory,
            on = TransferItemMatcher(),
            block = TransferItemBinder { onTransferClick(it) },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )

}
