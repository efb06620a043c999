/*
 * A () -> Unit that takes no arguments and calls viewModel.onShowAllBroadcastClick.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnShowAllBroadcastClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function0<Unit> {
    override fun invoke() = fragment.viewModel.onShowAllBroadcastClick()
}
