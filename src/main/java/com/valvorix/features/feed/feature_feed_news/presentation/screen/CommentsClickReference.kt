/*
 * Exposes the view model's comments handler as a one-argument function, passing the id string
 * through unchanged.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

// Bound reference to NewsFeedViewModel.onCommentsClick
internal class CommentsClickReference(private val viewModel: NewsFeedViewModel) : Function1<String, Unit> {
    override fun invoke(id: String) {
        viewModel.onCommentsClick(id)
    }
}
