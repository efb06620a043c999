/*
 * Configures an expandable row holder when invoked with it. It casts the holder's binding, gives
 * the container the same start and end padding, and sends row clicks to the betting-odds callback.
 * It then registers a MatchTeaserBindAction that carries the match and favorite callbacks. Because
 * it implements a one-argument function type, an instance can be passed wherever such a holder
 * setup function is expected.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ExpandableRowBinding
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

internal class MatchTeaserItemBinder(
    private val rootContainerPaddingDp: Int,
    private val onMatchBettingOddsClick: () -> Unit,
    private val onMatchClick: (String) -> Unit,
    private val onFavoriteClick: (MatchTeaserUIModel) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(delegate) {
        bindMatchTeaser()
    }

    private fun AdapterDelegateViewBindingViewHolder<*, *>.bindMatchTeaser() {
        // This cast throws ClassCastException if the holder's binding is any other type, so only
        // use this binder with ExpandableRowBinding delegates.
        val binding = binding as ExpandableRowBinding

        // Only the horizontal paddings are set; top and bottom keep their defaults
        with(binding.containerWrapper) {
            setPaddings(
                start = rootContainerPaddingDp,
                end = rootContainerPaddingDp
            )
        }

        binding.linearLayout.setOnClickListener { onBettingOddsClick(it) }

        bind(
            MatchTeaserBindAction(
                adapterDelegateViewBinding = this as AdapterDelegateViewBindingViewHolder<Any, ExpandableRowBinding>,
                rootContainerPaddingDp = rootContainerPaddingDp,
                onMatchClick = onMatchClick,
                onFavoriteClick = onFavoriteClick
            )
        )
    }

    /**
     * The clicked view is ignored, because the callback takes no arguments.
     */
    private fun onBettingOddsClick(view: View) {
        onMatchBettingOddsClick()
    }
}
