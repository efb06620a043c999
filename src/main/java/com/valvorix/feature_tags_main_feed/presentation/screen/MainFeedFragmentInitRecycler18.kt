/*
 * Exposes MainFeedViewModel.onTransferClick as a (String) -> Unit, and invoke hands the string
 * unchanged to the view model and returns Unit.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler18(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun onTransferClick(p0: String) {
    receiver.onTransferClick(p0)
  }

  public override operator fun invoke(p0: String) = onTransferClick(p0)
}
