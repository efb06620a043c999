/*
 * Acts as a (MatchSquadGroupType) -> Unit, passing the group type value unchanged to
 * viewModel.onSquadLineUpGroupClick on the fragment it holds.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType

internal class MatchHomeFragmentOnCreateViewOnSquadLineUpGroupClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<MatchSquadGroupType, Unit> {
    override fun invoke(groupType: MatchSquadGroupType) = fragment.viewModel.onSquadLineUpGroupClick(groupType)
}
