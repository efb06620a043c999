/*
 * Turns MainFeedViewModel.adShown into a (String) -> Unit, and invoke passes the string through
 * while this class keeps no record of calls.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler9(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun adShown(p0: String) {
    receiver.adShown(p0)
  }

  public override operator fun invoke(p0: String) = adShown(p0)
}
