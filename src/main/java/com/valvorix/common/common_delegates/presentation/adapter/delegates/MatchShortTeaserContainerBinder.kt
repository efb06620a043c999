/*
 * Runs a horizontal snapping carousel of short match teaser cards inside one list row, with a
 * circle indicator that follows the snapped card. The code outside the bind block runs when invoke
 * is called. It creates one snap helper and one cards adapter, shares the snap helper between the
 * recycler, the scroll listener and the indicator, and registers the indicator to watch the
 * adapter's data. The bind block runs each time an item is bound. It swaps the card list only when
 * the cards have changed, then resets the carousel to the first card.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CircleIndicatorBinding
import com.valvorix.common.common_delegates.presentation.adapter.SimpleMatchTeaserAdapter
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.SnapPositionScrollListener
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

internal class MatchShortTeaserContainerBinder(
    private val openMatchListener: (String) -> Unit,
    private val scrollTeaserMatchesListener: (Boolean) -> Unit,
    private val showAllMatchesListener: (() -> Unit)?
) : (AdapterDelegateViewBindingViewHolder<Any, CircleIndicatorBinding>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<Any, CircleIndicatorBinding>) {
        bindTeaserContainer(adapterDelegateViewBinding)
    }

    private fun bindTeaserContainer(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<Any, CircleIndicatorBinding>) {
        // One snap helper instance must reach the recycler, the scroll listener and the indicator,
        // so that all three agree on which card is snapped.
        val snapHelper: SnapHelper = LinearSnapHelper()
        val cardsAdapter = SimpleMatchTeaserAdapter(openMatchListener)
        adapterDelegateViewBinding.binding.apply {
            recyclerView.apply {
                adapter = cardsAdapter
                snapHelper.attachToRecyclerView(this)
                addOnScrollListener(
                    SnapPositionScrollListener(
                        snapHelper = snapHelper,
                        snapPositionChangeListener = TeaserScrollListener(scrollTeaserMatchesListener)
                    )
                )
            }
            textView.apply {
                // The text is visible only when a show-all listener was supplied; with null it is
                // hidden and no click listener is set.
                setViewVisibility(isVisible = showAllMatchesListener != null, false)
                showAllMatchesListener?.let { listener -> setOnClickListener { listener() } }
            }
            ciTeaser.attachToRecyclerView(recyclerView, snapHelper)
            // The indicator's observer sees changes to the card list, including the swap done in
            // bind below.
            cardsAdapter.registerAdapterDataObserver(ciTeaser.adapterDataObserver)
        }
        adapterDelegateViewBinding.bind {
            val binding = adapterDelegateViewBinding.binding
            val teaserContainer = adapterDelegateViewBinding.item as MatchShortTeaserContainerUIModel
            // The indicator appears only for two or more cards; with zero or one card it is
            // hidden.
            binding.ciTeaser.setViewVisibility(isVisible = teaserContainer.teaserMatchesCards.size > 1)
            binding.recyclerView.apply {
                val oldItems = cardsAdapter.items
                val newItems = teaserContainer.teaserMatchesCards
                // The lists are compared with equals. If a rebind brings equal cards, the adapter,
                // the scroll position and the indicator stay as they are, so a user looking at
                // card 3 stays there. A different list jumps back to card 0.
                if (oldItems != newItems) {
                    cardsAdapter.items = teaserContainer.teaserMatchesCards
                    scrollToPosition(0)
                    // The indicator is moved to page 0 by hand to match scrollToPosition(0).
                    binding.ciTeaser.animatePageSelected(0)
                }
            }
        }
    }
}
