/*
 * Forwards a year picked in a selector to the squad view model's onYearSelected.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel

internal class SquadFragmentYearSelectLambda(
    private val fragment: SquadFragment
) : Function1<SelectorItemUIModel, Unit> {
    override fun invoke(item: SelectorItemUIModel) {
        // The view model is looked up on each call, not held.
        fragment.viewModelOf().onYearSelected(item)
    }
}
