/*
 * Delegates the id straight to viewModel.onPostEditClick, with no validation or transformation of
 * its own.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnPostEditClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onPostEditClick(id)
}
