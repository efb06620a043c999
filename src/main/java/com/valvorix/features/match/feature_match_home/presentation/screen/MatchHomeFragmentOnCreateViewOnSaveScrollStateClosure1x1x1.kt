/*
 * Acts as a (ScrollState2) -> Unit, handing each ScrollState2 it receives unchanged to
 * viewModel.saveScrollState on the held fragment.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2

internal class MatchHomeFragmentOnCreateViewOnSaveScrollStateClosure1x1x1(
    private val fragment: MatchHomeFragment
) : Function1<ScrollState2, Unit> {
    override fun invoke(scrollState: ScrollState2) = fragment.viewModel.saveScrollState(scrollState)
}
