/*
 * Adapts MainFeedViewModel.onDeleteUserPostClick to (String) -> Unit, and invoke forwards the
 * string as given, with no check or change made here.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler25(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun onDeleteUserPostClick(p0: String) {
    receiver.onDeleteUserPostClick(p0)
  }

  public override operator fun invoke(p0: String) = onDeleteUserPostClick(p0)
}
