/*
 * Builds two adapter delegates that split a list of Sport items by id. The item whose id equals
 * selectedSportId uses the header layout, and every other item uses the footer layout and reports
 * clicks. Both show the item's name, or the main-title string when the name is empty. Pass the
 * same id to both so that each item matches exactly one delegate.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_strings.R
import com.valvorix.features.feed.feature_feed_core.databinding.FeedFooterBinding
import com.valvorix.features.feed.feature_feed_core.databinding.FeedHeaderBinding

object SportDelegates {

    fun selectedSportDelegate(selectedSportId: String) = adapterDelegateViewBinding<Sport, Sport, FeedHeaderBinding>(
        { layoutInflater, parent ->
            FeedHeaderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        },
        { sport, _, _ ->
            sport.id == selectedSportId
        }
    ) {
        // Resolved once when the view holder is created, then reused on every bind.
        val mainTitle = getString(R.string.main_title)
        bind {
            binding.textView.text = if (item.name.isEmpty()) mainTitle else item.name
        }
    }

    fun sportDelegate(selectedSportId: String, changeSelectedSport: (selectedSport: Sport) -> Unit) = adapterDelegateViewBinding<Sport, Sport, FeedFooterBinding>(
        { layoutInflater, parent ->
            FeedFooterBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        },
        { sport, _, _ ->
            sport.id != selectedSportId
        }
    ) {
        val mainTitle = getString(R.string.main_title)
        // The listener is set once per holder, but item is read at click time, so a recycled
        // holder reports the sport bound to it now.
        binding.root.setOnClickListener {
            changeSelectedSport.invoke(item)
        }
        bind {
            binding.textView.text = if (item.name.isEmpty()) mainTitle else item.name
        }
    }
}
