/*
 * Exposes MainFeedViewModel.onFullMatchStatsClick as a (String) -> Unit, where invoke delegates to
 * onFullMatchStatsClick, which forwards the string unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler27(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun onFullMatchStatsClick(p0: String) {
    receiver.onFullMatchStatsClick(p0)
  }

  public override operator fun invoke(p0: String) = onFullMatchStatsClick(p0)
}
