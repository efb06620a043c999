/*
 * Inflates an AdIconTextBinding for a teaser row without attaching it to root; root only supplies
 * layout parameters, and the RecyclerView attaches the view itself.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdIconTextBinding

object AdTeaserBindingFactory : (LayoutInflater, ViewGroup) -> AdIconTextBinding {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): AdIconTextBinding {
        return AdIconTextBinding.inflate(inflater, root, false)
    }
}
