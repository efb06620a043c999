package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

/**
 * Matching () -> Unit means callers can never override reloadData's defaults through this wrapper.
 */
internal class MainFeedFragmentInitRecycler4(private val receiver: MainFeedViewModel) : () -> Unit {
  // Uses the view model's default argument of reloadData
  public fun reloadData() {
    receiver.reloadData()
  }

  public override operator fun invoke() = reloadData()
}
