/*
 * Lets callers trigger the view model's widget-shown handler as a plain no-argument function.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

// Bound reference to NewsFeedViewModel.onBestsPostWidgetShown
internal class BestsPostShownReference(private val viewModel: NewsFeedViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBestsPostWidgetShown()
    }
}
