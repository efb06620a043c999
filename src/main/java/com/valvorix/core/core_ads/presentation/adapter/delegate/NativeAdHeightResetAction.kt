package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.core.core_ads.databinding.NativeAdBinding

internal class NativeAdHeightResetAction(
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    /**
     * Collapses the row to zero height; the root must be a direct RecyclerView child for this
     * cast.
     */
    override fun invoke() {
        (binding.binding as NativeAdBinding).root.updateLayoutParams<RecyclerView.LayoutParams> {
            this.height = 0
        }
    }
}
