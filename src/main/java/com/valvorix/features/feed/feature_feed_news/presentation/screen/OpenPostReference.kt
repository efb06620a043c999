/*
 * Exposes the view model's post-opening handler as a one-argument function, forwarding the post id
 * unchanged.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

// Bound reference to NewsFeedViewModel.openPost
internal class OpenPostReference(private val viewModel: NewsFeedViewModel) : Function1<String, Unit> {
    override fun invoke(postId: String) {
        viewModel.openPost(postId)
    }
}
