/*
 * Turns the view model's adShown into a (String) -> Unit callback.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel

/* synthetic class */ class PostsFeedFragmentInitRecyclerClosure1x7(private val viewModel: PostsFeedViewModel) :
    Function1<String, Unit> {
    /**
     * The ad id reaches adShown unchanged; repeated calls with the same id are all forwarded.
     */
    override fun invoke(p1: String) {
        adShown(p1)
    }

    fun adShown(adId: String) {
        viewModel.adShown(adId)
    }
}
