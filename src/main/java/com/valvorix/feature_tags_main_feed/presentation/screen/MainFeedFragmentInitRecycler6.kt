/*
 * Exposes MainFeedViewModel.openCareer as a () -> Unit, where invoke delegates to openCareer,
 * which calls the view model once.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler6(private val receiver: MainFeedViewModel) : () -> Unit {
  public fun openCareer() {
    receiver.openCareer()
  }

  public override operator fun invoke() = openCareer()
}
