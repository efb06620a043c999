/*
 * Hands the id to viewModel.onSquadLineUpTeamClick through the MatchHomeFragment reference given
 * to its constructor.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnSquadLineUpTeamClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onSquadLineUpTeamClick(id)
}
