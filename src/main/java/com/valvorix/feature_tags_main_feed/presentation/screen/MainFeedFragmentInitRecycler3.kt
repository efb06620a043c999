package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

/**
 * Passes the whole PostFeedModel, not an id, so openPost sees every field.
 */
internal class MainFeedFragmentInitRecycler3(private val receiver: MainFeedViewModel) : (PostFeed) -> Unit {
  public fun openPost(p0: PostFeed) {
    receiver.openPost(p0)
  }

  public override operator fun invoke(p0: PostFeed) = openPost(p0)
}
