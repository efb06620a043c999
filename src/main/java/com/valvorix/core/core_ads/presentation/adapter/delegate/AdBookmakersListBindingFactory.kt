/*
 * Inflates an AdListBinding with the given inflater, using root only to supply layout parameters.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdListBinding

object AdBookmakersListBindingFactory : (LayoutInflater, ViewGroup) -> AdListBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): AdListBinding {
        // Passing false leaves attaching the view to the RecyclerView, which adds item views
        // itself.
        return AdListBinding.inflate(inflater, root, false)
    }
}
