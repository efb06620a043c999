package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.core.core_ads.databinding.NativeAdBinding

internal class NativeAdHeightResetAction(
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val itemId: String,
) : () -> Unit {

    /**
     * Collapses the row to zero height, unless it now holds another item than the one whose load
     * failed; the root must be a direct RecyclerView child for this cast.
     */
    override fun invoke() {
        if ((binding.item as AdNativeModel).id != itemId) return
        (binding.binding as NativeAdBinding).root.updateLayoutParams<RecyclerView.LayoutParams> {
            this.height = 0
        }
    }
}
