/*
 * Acts as an (Any?) -> Unit, passing the untyped payload, null included, straight to
 * viewModel.onInformationWidgetItemClick.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

internal class MatchHomeFragmentOnCreateViewOnInformationWidgetItemClickClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<Any?, Unit> {
    override fun invoke(payload: Any?) = fragment.viewModel.onInformationWidgetItemClick(payload)
}
