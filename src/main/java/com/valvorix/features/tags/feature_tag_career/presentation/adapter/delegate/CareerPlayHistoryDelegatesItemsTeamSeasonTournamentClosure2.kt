/*
 * Setup block for tournament rows that installs an ItemsTeamSeasonTournamentBind on the holder and
 * hands it the holder and the tournament click callback.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerRowBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTournamentItem

internal class CareerPlayHistoryDelegatesItemsTeamSeasonTournamentClosure2(
    private val onSeasonTournamentClick: (item: Any) -> Unit
) : (AdapterDelegateViewBindingViewHolder<PlayHistoryTournamentItem, TagCareerRowBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<PlayHistoryTournamentItem, TagCareerRowBinding>) {
        with(delegate) {
            // bind only registers the callback; the library calls it each time this holder is
            // bound to a tournament item, not during setup.
            bind(
                ItemsTeamSeasonTournamentBind(
                    adapterDelegate = this,
                    onSeasonTournamentClick = onSeasonTournamentClick
                )
            )
        }
    }
}
