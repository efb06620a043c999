/*
 * Holds the fragment so that invoking with an id calls viewModel.onPlayerClick(id).
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnPlayerClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onPlayerClick(id)
}
