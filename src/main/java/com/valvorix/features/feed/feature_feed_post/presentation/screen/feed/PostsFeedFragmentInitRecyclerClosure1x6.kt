/*
 * Turns the view model's onBlogClicked into a (String) -> Unit callback.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel

/* synthetic class */ class PostsFeedFragmentInitRecyclerClosure1x6(private val viewModel: PostsFeedViewModel) :
    Function1<String, Unit> {
    /**
     * The blog id goes through unchanged; nothing here checks it or filters it, including empty
     * strings.
     */
    override fun invoke(p1: String) {
        onBlogClicked(p1)
    }

    fun onBlogClicked(blogId: String) {
        viewModel.onBlogClicked(blogId)
    }
}
