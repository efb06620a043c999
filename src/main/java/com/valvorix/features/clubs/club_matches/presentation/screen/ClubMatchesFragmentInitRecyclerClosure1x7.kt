/*
 * Function object that receives a chosen MatchesFilterItem and hands that same item to the view
 * model's onFilterSelected, once per invocation, without inspecting or changing it.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel

internal class ClubMatchesFragmentInitRecyclerClosure1x7(
    private val viewModel: ClubMatchesViewModel,
) : (MatchesFilterItem) -> Unit {

    override fun invoke(item: MatchesFilterItem) {
        viewModel.onFilterSelected(item)
    }
}
