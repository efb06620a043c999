/*
 * A no-argument callback that forwards each call to the fragment view model's onRetryClick.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

internal class MatchHeaderFragmentOnCreateViewOnRetryClickClosure1x1x1(
    private val fragment: MatchHeaderFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onRetryClick()
    }
}
