/*
 * Forwards the tag id it receives to the fragment's viewModel.onTagClick.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnTagClickClosure1x1x1(private val fragment: MatchHomeFragment) : Function1<String, Unit> {
    override fun invoke(tagId: String) = fragment.viewModel.onTagClick(tagId)
}
