/*
 * Adapts MainFeedViewModel.openMatch to the (String) -> Unit type, so invoke and openMatch both
 * forward the same string.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler2(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun openMatch(p0: String) {
    receiver.openMatch(p0)
  }

  public override operator fun invoke(p0: String) = openMatch(p0)
}
