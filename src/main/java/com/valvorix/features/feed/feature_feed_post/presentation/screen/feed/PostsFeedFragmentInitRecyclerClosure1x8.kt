/*
 * Turns the view model's adClick into a (String) -> Unit callback.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel

/* synthetic class */ class PostsFeedFragmentInitRecyclerClosure1x8(private val viewModel: PostsFeedViewModel) :
    Function1<String, Unit> {
    /**
     * The ad id reaches adClick unchanged; each click call is forwarded, including duplicates.
     */
    override fun invoke(p1: String) {
        adClick(p1)
    }

    fun adClick(adId: String) {
        viewModel.adClick(adId)
    }
}
