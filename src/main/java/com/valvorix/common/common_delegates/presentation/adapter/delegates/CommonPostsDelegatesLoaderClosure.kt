/*
 * Ignores the view holder it receives, acting as a do-nothing holder callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object CommonPostsDelegatesLoaderClosure : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<*>) { }
}
