/*
 * Turns MainFeedViewModel.onTournamentInTransfersByTournamentsWidgetClick into a (String) -> Unit
 * value, and invoke and the named method both forward the string untouched without holding state
 * of their own.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler28(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun onTournamentInTransfersByTournamentsWidgetClick(p0: String) {
    receiver.onTournamentInTransfersByTournamentsWidgetClick(p0)
  }

  public override operator fun invoke(p0: String) = onTournamentInTransfersByTournamentsWidgetClick(p0)
}
