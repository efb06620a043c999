/*
 * Prepares a view holder for tag rows by registering TagInfoBinder.bindTagInfo as the bind block.
 * One binder is created per holder and reused on every bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CirclesLinearBinding

internal object TagInfoDelegate {

    fun bindDelegate(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, CirclesLinearBinding>) {
        adapterDelegateViewBinding.bind(
            TagInfoBinder(
                adapterDelegateViewBinding = adapterDelegateViewBinding
            )::bindTagInfo
        )
    }

}
