/*
 * Configuration step for the team footer's view holder. Invoking it only forwards to setup, so no
 * click listener or bind callback is registered here.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object TableTeamFooterDelegateConfig : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewHolder<*>) = setup(delegate = delegate)

    // The footer needs no view setup.
    private fun setup(delegate: AdapterDelegateViewHolder<*>) {
    }
}
