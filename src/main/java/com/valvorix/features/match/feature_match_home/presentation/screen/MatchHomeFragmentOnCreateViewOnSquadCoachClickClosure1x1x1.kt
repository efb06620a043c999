/*
 * Forwards the received id to viewModel.onSquadCoachClick, reading fragment.viewModel again each
 * time it runs.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnSquadCoachClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onSquadCoachClick(id)
}
