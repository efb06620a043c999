/*
 * Prepares a play-off match view holder once. It installs a click listener on the row root and
 * registers TablePlayOffMatchBind as the holder's bind callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ImageSpacerFrameBinding
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

internal class TablePlayOffMatchSetup(private val matchClickListener: (String) -> Unit) :
    (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) =
        setupMatchDelegate(delegate = delegate)

    private fun setupMatchDelegate(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        (delegate.binding as ImageSpacerFrameBinding).root.setOnClickListener {
            // The listener reads delegate.item at click time. A recycled holder therefore reports
            // the id of whatever match it currently shows, not the one bound when setup ran.
            onMatchClick(matchClickListener = matchClickListener, delegate = delegate, view = it)
        }
        delegate.bind(TablePlayOffMatchBind(delegate = delegate))
    }

    private fun onMatchClick(
        matchClickListener: (String) -> Unit,
        delegate: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        matchClickListener((delegate.item as TeaserMatchModel).id)
    }
}
