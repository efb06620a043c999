/*
 * Acts as a (MatchSquadViewType) -> Unit, forwarding the view type argument as is to
 * viewModel.onSquadViewTypeClick on the held fragment.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

internal class MatchHomeFragmentOnCreateViewOnSquadViewTypeClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<MatchSquadViewType, Unit> {
    override fun invoke(type: MatchSquadViewType) = fragment.viewModel.onSquadViewTypeClick(type)
}
