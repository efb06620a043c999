/*
 * Delegates each received id to viewModel.onPostCommentsClick on the fragment it was built with.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnPostCommentsClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onPostCommentsClick(id)
}
