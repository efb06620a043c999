/*
 * Adapts MainFeedViewModel.rankingStatsShown to () -> Unit, and every invoke forwards one call, so
 * repeated invokes reach the view model repeatedly.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler8(private val receiver: MainFeedViewModel) : () -> Unit {
  public fun rankingStatsShown() {
    receiver.rankingStatsShown()
  }

  public override operator fun invoke() = rankingStatsShown()
}
