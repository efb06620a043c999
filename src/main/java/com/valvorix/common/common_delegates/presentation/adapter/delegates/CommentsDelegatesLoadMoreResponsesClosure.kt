/*
 * A view-holder setup block for adapter delegates that does no work on the holder it receives.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object CommentsDelegatesLoadMoreResponsesClosure : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<*>) {
    }
}
