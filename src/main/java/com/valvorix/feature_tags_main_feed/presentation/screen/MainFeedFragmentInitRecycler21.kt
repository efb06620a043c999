/*
 * Bridges the (String) -> Unit type to MainFeedViewModel.onInformationWidgetTagClick, with invoke
 * as the entry point that passes its string through unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler21(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun onInformationWidgetTagClick(p0: String) {
    receiver.onInformationWidgetTagClick(p0)
  }

  public override operator fun invoke(p0: String) = onInformationWidgetTagClick(p0)
}
