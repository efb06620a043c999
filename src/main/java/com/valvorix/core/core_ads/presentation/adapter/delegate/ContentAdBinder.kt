package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdWrapperBinding

internal object ContentAdBinder : (LayoutInflater, ViewGroup) -> AdWrapperBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): AdWrapperBinding =
        inflateBinding(layoutInflater = p1, viewGroup = p2)

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): AdWrapperBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing true
        // would give the view two parents.
        return AdWrapperBinding.inflate(layoutInflater, viewGroup, false)
    }
}
