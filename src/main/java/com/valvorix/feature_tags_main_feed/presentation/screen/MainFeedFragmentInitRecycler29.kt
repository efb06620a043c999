/*
 * Wraps the no-argument MainFeedViewModel.onAllTransfersByTournamentClick as () -> Unit, so each
 * invoke call triggers it exactly once.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler29(private val receiver: MainFeedViewModel) : () -> Unit {
  public fun onAllTransfersByTournamentClick() {
    receiver.onAllTransfersByTournamentClick()
  }

  public override operator fun invoke() = onAllTransfersByTournamentClick()
}
