/*
 * Wraps MainFeedViewModel.openPlayerTag as a (PlayerStatUIModel) -> Unit value, and each invoke
 * passes the same model object straight to the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler16(private val receiver: MainFeedViewModel) : (PlayerStatUIModel) -> Unit {
  public fun openPlayerTag(p0: PlayerStatUIModel) {
    receiver.openPlayerTag(p0)
  }

  public override operator fun invoke(p0: PlayerStatUIModel) = openPlayerTag(p0)
}
