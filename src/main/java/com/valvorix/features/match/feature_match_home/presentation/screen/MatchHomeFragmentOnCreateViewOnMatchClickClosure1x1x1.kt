/*
 * Acts as a (String) -> Unit that forwards each id to the fragment's viewModel.onMatchClick.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnMatchClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onMatchClick(id)
}
