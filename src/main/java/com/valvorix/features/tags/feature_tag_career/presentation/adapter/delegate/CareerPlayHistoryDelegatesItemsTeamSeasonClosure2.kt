/*
 * Setup block for team-season rows that installs an ItemsTeamSeasonBind on the holder and hands it
 * the holder and the click callback.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerItemBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTeamSeasonItem

internal class CareerPlayHistoryDelegatesItemsTeamSeasonClosure2(
    private val onItemClick: (item: Any) -> Unit
) : (AdapterDelegateViewBindingViewHolder<PlayHistoryTeamSeasonItem, TagCareerItemBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<PlayHistoryTeamSeasonItem, TagCareerItemBinding>) {
        with(delegate) {
            // bind only registers the callback; the library runs it on each later bind of this
            // holder, not during setup.
            bind(
                ItemsTeamSeasonBind(
                    adapterDelegate = this,
                    onItemClick = onItemClick
                )
            )
        }
    }
}
