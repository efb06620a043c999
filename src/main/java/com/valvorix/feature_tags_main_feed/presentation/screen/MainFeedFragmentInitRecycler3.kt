/*
 * Adapts MainFeedViewModel.openPost to the (String) -> Unit type, and callers may use either
 * invoke or openPost, since invoke just calls openPost.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

/**
 * Passes the post id on to openPost unchanged.
 */
internal class MainFeedFragmentInitRecycler3(private val receiver: MainFeedViewModel) : (String) -> Unit {
  public fun openPost(p0: String) {
    receiver.openPost(p0)
  }

  public override operator fun invoke(p0: String) = openPost(p0)
}
