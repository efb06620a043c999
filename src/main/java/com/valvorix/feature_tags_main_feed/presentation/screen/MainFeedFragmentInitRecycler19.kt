package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

/**
 * Passes the match id to onFavoriteClick; the wrapper keeps no state.
 */
internal class MainFeedFragmentInitRecycler19(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun onFavoriteClick(p0: String) {
    receiver.onFavoriteClick(p0)
  }

  public override operator fun invoke(p0: String) = onFavoriteClick(p0)
}
