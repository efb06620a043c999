/*
 * Forwards the id to viewModel.onPostDeleteClick without any check or confirmation of its own.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnPostDeleteClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onPostDeleteClick(id)
}
