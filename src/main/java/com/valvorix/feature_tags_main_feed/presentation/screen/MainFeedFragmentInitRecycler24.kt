/*
 * Passes a Parcelable to MainFeedViewModel.onSavePlayerRecommendationsContainerState through the
 * (Parcelable) -> Unit type, where invoke and the named method do the same forwarding and nothing
 * is kept here.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import android.os.Parcelable
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler24(private val receiver: MainFeedViewModel) : (Parcelable) -> Unit {
  public fun onSavePlayerRecommendationsContainerState(p0: Parcelable) {
    receiver.onSavePlayerRecommendationsContainerState(p0)
  }

  public override operator fun invoke(p0: Parcelable) = onSavePlayerRecommendationsContainerState(p0)
}
