/*
 * A (String) -> Unit that delegates each id directly to the fragment's
 * viewModel.onSquadPlayerClick.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnSquadPlayerClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onSquadPlayerClick(id)
}
