/*
 * Takes no arguments and calls viewModel.onShowMoreStatisticsClick on the fragment supplied at
 * construction.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnShowMoreStatisticsClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function0<Unit> {
    override fun invoke() = fragment.viewModel.onShowMoreStatisticsClick()
}
