/*
 * Turns the view model's reportDialogShown into a function that takes a post id, so it can be
 * passed wherever a (String) -> Unit callback is expected.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel

/* synthetic class */ class PostsFeedFragmentInitRecyclerClosure1x3(private val viewModel: PostsFeedViewModel) :
    Function1<String, Unit> {
    /**
     * The id goes to reportDialogShown unchanged.
     */
    override fun invoke(p1: String) {
        reportDialogShown(p1)
    }

    fun reportDialogShown(postId: String) {
        viewModel.reportDialogShown(postId)
    }
}
