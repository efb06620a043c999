/*
 * Presents MainFeedViewModel.onPremiumClick as a () -> Unit value, and invoke calls it directly
 * and keeps no state between calls.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler30(private val receiver: MainFeedViewModel) : () -> Unit {
  public fun onPremiumClick() {
    receiver.onPremiumClick()
  }

  public override operator fun invoke() = onPremiumClick()
}
