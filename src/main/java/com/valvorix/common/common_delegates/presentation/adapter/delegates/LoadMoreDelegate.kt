/*
 * Hooks the supplied callback into a view holder's bind step, so it runs every time that holder is
 * bound.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal class LoadMoreDelegate(private val onItemBind: () -> Unit) {

    fun configure(adapterDelegate: AdapterDelegateViewHolder<*>) = adapterDelegate.bind { onItemBind() }
}
