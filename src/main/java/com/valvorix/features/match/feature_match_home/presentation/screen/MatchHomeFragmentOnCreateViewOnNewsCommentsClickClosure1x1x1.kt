/*
 * Passes the id it receives unchanged to viewModel.onNewsCommentsClick through the held fragment
 * reference.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnNewsCommentsClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onNewsCommentsClick(id)
}
