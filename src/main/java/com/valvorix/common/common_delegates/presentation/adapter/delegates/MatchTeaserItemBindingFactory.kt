/*
 * Inflates the expandable match row binding from the given inflater and parent without attaching
 * it, leaving RecyclerView to add the view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ExpandableRowBinding

internal object MatchTeaserItemBindingFactory :
    (LayoutInflater, ViewGroup) -> ExpandableRowBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ExpandableRowBinding =
        ExpandableRowBinding.inflate(inflater, root, false)
}
