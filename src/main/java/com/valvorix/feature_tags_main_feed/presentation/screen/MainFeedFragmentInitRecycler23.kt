/*
 * Wraps MainFeedViewModel.onTeamRankTournamentSelected as (String) -> Unit, and invoke calls it
 * once per call with the same string and keeps no state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler23(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun onTeamRankTournamentSelected(p0: String) {
    receiver.onTeamRankTournamentSelected(p0)
  }

  public override operator fun invoke(p0: String) = onTeamRankTournamentSelected(p0)
}
