/*
 * Delegates the received id to viewModel.onTeamMoreContentClick on the MatchHomeFragment given at
 * construction.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnTeamMoreContentClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onTeamMoreContentClick(id)
}
