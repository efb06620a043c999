/*
 * Turns MainFeedViewModel.onAllTransfersClick into a no-argument () -> Unit, and each invoke runs
 * it once with nothing stored between calls.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler17(private val receiver: MainFeedViewModel) : () -> Unit {
  public fun onAllTransfersClick() {
    receiver.onAllTransfersClick()
  }

  public override operator fun invoke() = onAllTransfersClick()
}
