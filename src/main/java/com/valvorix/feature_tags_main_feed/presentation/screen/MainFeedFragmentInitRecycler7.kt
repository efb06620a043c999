/*
 * Wraps MainFeedViewModel.openStatisticFromRankingStats as a no-argument () -> Unit so that invoke
 * runs it, with no state held here.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler7(private val receiver: MainFeedViewModel) : () -> Unit {
  public fun openStatisticFromRankingStats() {
    receiver.openStatisticFromRankingStats()
  }

  public override operator fun invoke() = openStatisticFromRankingStats()
}
