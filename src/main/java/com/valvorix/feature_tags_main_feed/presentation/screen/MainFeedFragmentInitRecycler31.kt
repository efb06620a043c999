/*
 * Wraps MainFeedViewModel.onMatchBettingOddsClick as () -> Unit, with the view model reference
 * fixed at construction and used on every invoke.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler31(private val receiver: MainFeedViewModel) : () -> Unit {
  public fun onMatchBettingOddsClick() {
    receiver.onMatchBettingOddsClick()
  }

  public override operator fun invoke() = onMatchBettingOddsClick()
}
