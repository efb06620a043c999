/*
 * Inflates the short teaser card binding from the given inflater and parent without attaching it,
 * leaving RecyclerView to add the view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ProfileCardBinding

internal object ShortTeaserItemBindingFactory : (LayoutInflater, ViewGroup) -> ProfileCardBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ProfileCardBinding =
        ProfileCardBinding.inflate(inflater, root, false)
}
