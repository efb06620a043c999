/*
 * Registers a bind block on the view holder that writes a trophies-by-tournament item's three
 * fields into the text row's labels.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.tags.feature_tag_career.databinding.TextRowBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTournamentUIModel

internal object CareerTrophiesDelegateItemByTournamentClosure2 :
    (AdapterDelegateViewBindingViewHolder<TrophiesByTournamentUIModel, TextRowBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<TrophiesByTournamentUIModel, TextRowBinding>) {
        // bind stores this block instead of running it now, so every rebind reads the holder's
        // current item, including after the row is recycled.
        delegate.bind {
            delegate.binding.run {
                subtitle.text = delegate.item.tournamentName
                value.text = delegate.item.trophiesNumber
                title.text = delegate.item.seasons
            }
        }
    }
}
