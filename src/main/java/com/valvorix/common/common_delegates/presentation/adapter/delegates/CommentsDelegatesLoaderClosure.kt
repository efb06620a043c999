/*
 * A view-holder setup block that returns Unit without touching the holder it receives.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object CommentsDelegatesLoaderClosure : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<*>) = Unit
}
