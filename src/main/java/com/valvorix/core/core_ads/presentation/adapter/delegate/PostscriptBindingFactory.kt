/*
 * Inflates the postscript row without attaching it, as RecyclerView adds holder views itself.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdTextBinding

internal object PostscriptBindingFactory : (LayoutInflater, ViewGroup) -> AdTextBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): AdTextBinding {
        return AdTextBinding.inflate(inflater, root, false)
    }
}
