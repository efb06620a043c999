/*
 * Forwards the id to viewModel.onPostBlogClick, reading viewModel from the fragment at each call.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnPostBlogClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<String, Unit> {
    override fun invoke(id: String) = fragment.viewModel.onPostBlogClick(id)
}
