/*
 * Forwards two strings to MainFeedViewModel.report as a (String, String) -> Unit in the same
 * argument order, so p0 and p1 must not be swapped.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler5(private val receiver: MainFeedViewModel) : (String, String) -> Unit {
  public fun report(p0: String, p1: String) {
    receiver.report(p0, p1)
  }

  public override operator fun invoke(p0: String, p1: String) = report(p0, p1)
}
