/*
 * Reports that a match widget was shown. When it is called as a no-argument function, it reads
 * matchId from the item bound to the holder at call time and passes it to
 * matchWidgetShownListener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.content.feature_content_core.databinding.MatchWidgetBinding
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

internal class MatchWidgetDelegatesMatchWidgetDelegateClosure2x2(
    private val matchWidgetShownListener: (matchId: String) -> Unit,
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<MatchWidgetModel, MatchWidgetBinding>,
) : () -> Unit {
    override fun invoke() {
        matchWidgetShownListener.invoke(adapterDelegateViewBinding.item.matchId)
    }
}
