package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object TableTeamFooterLegendsSetup : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = setupLegends(delegate = delegate)

    private fun setupLegends(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // One list per holder, captured by the bind callback, lets each bind find and remove the
        // views the previous bind added.
        val legendsViews = mutableListOf<View>()
        delegate.bind(TableTeamFooterLegendsBind(delegate = delegate, legendsViews = legendsViews))
    }
}
