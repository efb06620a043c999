/*
 * Forwards a tournament picked in a selector to the squad view model, passing the chosen item as
 * is.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel

internal class SquadFragmentTournamentSelectLambda(
    private val fragment: SquadFragment
) : Function1<SelectorItemUIModel, Unit> {
    override fun invoke(item: SelectorItemUIModel) {
        // The view model is fetched anew on each call, not cached.
        fragment.viewModelOf().onTournamentSelected(item)
    }
}
