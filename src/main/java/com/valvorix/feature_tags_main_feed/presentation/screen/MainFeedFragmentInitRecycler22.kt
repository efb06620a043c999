/*
 * Forwards any non-null argument to MainFeedViewModel.onInformationWidgetItemClick, and this
 * wrapper makes no check on the argument's type.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler22(private val receiver: MainFeedViewModel) : (Any) -> Unit {
  public fun onInformationWidgetItemClick(p0: Any) {
    receiver.onInformationWidgetItemClick(p0)
  }

  public override operator fun invoke(p0: Any) = onInformationWidgetItemClick(p0)
}
