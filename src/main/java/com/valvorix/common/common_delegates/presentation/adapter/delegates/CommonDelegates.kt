package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.DoubleTextBinding
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_delegates.databinding.LoadMoreErrorBinding
import com.valvorix.common.common_delegates.databinding.ShareButtonBinding
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.DividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.TitleItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel

object CommonDelegates {

    fun errorWithAction(retryClickListener: () -> Unit) = adapterDelegateViewBinding<ErrorItem, Any, FabLinearBinding>({ inflater, root ->
        FabLinearBinding.inflate(inflater, root, false)
    }) {
        // Attached once when the holder is created and kept across rebinds.
        binding.fabButton.setOnClickListener {
            retryClickListener()
        }
    }

    fun featureTitle(
        onItemBind: ((id: String) -> Unit)?
    ) = adapterDelegateViewBinding<TitleItem, Any, DoubleTextBinding>({ inflater, root ->
        DoubleTextBinding.inflate(inflater, root, false)
    }) {
        bind {
            binding.textView.text = item.title
            binding.textView.setBackgroundType(item.mainType)
            // Runs on every bind, so it can fire again for the same id when the row is rebound
            // after scrolling.
            onItemBind?.invoke(item.id)
        }
    }

    fun divider() = adapterDelegate<DividerUIModel, Any>(R.layout.item_divider) {}

    fun horizontalSpace() = adapterDelegate<HorizontalSpaceUIModel, Any>(
        R.layout.item_space
    ) {
        bind {
            // Only the existing layout params are changed; no new params are set on the view
            itemView.layoutParams.apply {
                // Both dimensions are set on every bind, so a reused view never keeps an earlier
                // item's size.
                width = context.dpToPx(item.sizeDp)
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    fun loadMore(
        onItemBind: (() -> Unit)? = null
    ) = adapterDelegate<LoadingItem, Any>(
        R.layout.item_load_more
    ) {
        bind {
            // Fires each time the loading row is bound, possibly several times while it stays in
            // the list.
            onItemBind?.invoke()
        }
    }

    fun loadMoreError(retryClickListener: (ErrorItem) -> Unit) = adapterDelegateViewBinding<ErrorItem, Any, LoadMoreErrorBinding>({ inflater, root ->
        LoadMoreErrorBinding.inflate(inflater, root, false)
    }) {
        // Set once per view holder, not in bind. item is read at click time, so the callback gets
        // whichever item is bound to this holder then.
        binding.root.setOnClickListener {
            retryClickListener(item)
        }
    }

    fun shareButton(
        onShareClick: () -> Unit
    ) = adapterDelegateViewBinding<ShareButtonUIModel, Any, ShareButtonBinding>({ inflater, root ->
        ShareButtonBinding.inflate(inflater, root, false)
    }) {
        binding.root.setOnClickListener {
            onShareClick()
        }
    }

    fun offset() = adapterDelegate<OffsetItem, Any>(R.layout.item_space) { VerticalSpaceDelegate.configure(this) }

    fun verticalSpace() = adapterDelegate<BlockVerticalSpaceUIModel, Any>(
        R.layout.item_space
    ) {
        bind {
            // Changes the existing params in place, like horizontalSpace. Height comes from the
            // item and width fills the parent.
            itemView.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = context.dpToPx(item.sizeDp)
            }
        }
    }

}
