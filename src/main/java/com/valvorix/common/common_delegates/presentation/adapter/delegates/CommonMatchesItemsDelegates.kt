/*
 * Builds AdapterDelegates view-binding delegates for a matches list whose items are typed as Any:
 * a group header, a load-more button and a filter panel that holds its own nested list. Each
 * delegate inflates its binding without attaching it to the parent, because the RecyclerView
 * attaches the view itself. Callbacks are passed in when a delegate is created and are captured by
 * every view holder it makes. The filter panel creates its nested adapter once per view holder,
 * and each bind only swaps that adapter's items.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ButtonBinding2
import com.valvorix.common.common_delegates.databinding.FrameTextBinding
import com.valvorix.common.common_delegates.databinding.ListDelegateBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchesFilterAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesTitleUIModel

object CommonMatchesItemsDelegates {

    fun itemsGroupHeaderDelegate() = adapterDelegateViewBinding<MatchesTitleUIModel, Any, FrameTextBinding>(
        { layoutInflater, root ->
            FrameTextBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        // Runs on every bind, so a recycled view gets this item's title. If backgroundMainType is
        // not one of the four listed values, the else branch leaves the frame's earlier background
        // in place.
        bind {
            binding.apply {
                textView.text = item.title
                // Only the top-rounded header gets its own background; every other type shares one
                when (item.backgroundMainType) {
                    BackgroundMainType.TOP_ROUNDED -> frameLayout.setBackgroundResource(
                        R.drawable.header_background_top_rounded
                    )
                    BackgroundMainType.FLAT -> frameLayout.setBackgroundResource(
                        R.drawable.header_background_default
                    )
                    BackgroundMainType.ROUNDED -> frameLayout.setBackgroundResource(
                        R.drawable.header_background_default
                    )
                    BackgroundMainType.BOTTOM_ROUNDED -> frameLayout.setBackgroundResource(
                        R.drawable.header_background_default
                    )
                    else -> Unit
                }
            }
        }
    }

    fun loadMoreButtonDelegate(onLoadMoreClick: () -> Unit) =
        adapterDelegateViewBinding<MatchesLoadMoreItem, Any, ButtonBinding2>(
            { layoutInflater, root ->
                ButtonBinding2.inflate(
                    layoutInflater,
                    root,
                    false
                )
            }
        ) {
            // The listener is set once when the view holder is created, not in bind, because it
            // calls the same onLoadMoreClick for every item and reads no item data.
            binding.button.setOnClickListener { onLoadMoreClick() }
        }

    fun matchesFilterPanelDelegate(
        onFilterSelected: (filterId: Any) -> Unit
    ) = adapterDelegateViewBinding<MatchesSelectorUIModel<Any>, Any, ListDelegateBinding>(
        { layoutInflater, root ->
            ListDelegateBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        // Runs once per view holder. Setting itemAnimator to null turns off change animations when
        // the nested items are replaced on rebind.
        with(binding.recyclerView) {
            adapter = MatchesFilterAdapter(onFilterSelected)
            this.itemAnimator = null
        }
        bind {
            val recyclerView = binding.recyclerView
            // If the adapter is missing or is not a MatchesFilterAdapter, the bind leaves the list as it
            // was.
            recyclerView.adapter?.let {
                if (it is MatchesFilterAdapter) {
                    // Setting items replaces the nested list with the selectorItems of the item
                    // being bound.
                    it.items = this.item.selectorItems
                }
            }
        }
    }
}
