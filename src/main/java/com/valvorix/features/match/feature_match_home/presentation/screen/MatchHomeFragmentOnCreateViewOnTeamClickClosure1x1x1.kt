/*
 * A (String) -> Unit that passes the id on to viewModel.onTeamClick.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnTeamClickClosure1x1x1(private val fragment: MatchHomeFragment) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onTeamClick(id)
}
