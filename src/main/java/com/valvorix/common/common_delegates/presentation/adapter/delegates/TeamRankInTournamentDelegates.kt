/*
 * Builds an adapter delegate that renders TeamRankInTournamentUIModel items from a list of mixed
 * types by hosting a Compose widget inside an inflated ComposeView layout. The on predicate routes
 * only matching items to this delegate. The block runs once per view holder to set horizontal
 * padding, and each bind replaces the Compose content with the current item. The tournament
 * callback is handed straight to the widget, which calls it with a String.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.team_rank_in_tournaments.TeamRankInTournamentWidget
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel

object TeamRankInTournamentDelegates {

    fun widget(
        onTournamentSelected: (String) -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<TeamRankInTournamentUIModel, Any, ComposeViewBinding>(
            viewBinding = { layoutInflater, parent ->
                ComposeViewBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is TeamRankInTournamentUIModel
            },
            block = {
                with(binding) {
                    // The padding is set once when the holder is created, because it does not
                    // depend on the item.
                    composeView.setPaddings(start = 8, end = 8)
                }

                bind {
                    with(binding) {
                        // setContent is called on every bind, so a recycled holder recomposes with
                        // the newly bound item instead of the previous one.
                        composeView.setContent {
                            val uiModel = item

                            TeamRankInTournamentWidget(
                                model = uiModel,
                                onTournamentSelected = onTournamentSelected
                            )
                        }
                    }
                }
            }
        )
    }
}
