/*
 * Opens a news item through the view model's app navigator, choosing between the link and the news
 * id that were captured when the closure was built.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedSportsViewModelOpenNewsClosure(
    private val link: String,
    private val viewModel: MainFeedSportsViewModel,
    private val newsId: String
) : suspend (SimpleSyntax<MainFeedScreenState, ScreenEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<MainFeedScreenState, ScreenEffect>) {
        // A non-empty link is opened directly, otherwise the news is opened by its id
        if (link.isNotEmpty()) {
            // The link goes to showUserScreen, not to a news screen, so a non-empty link never
            // reaches showNewsContentScreen.
            viewModel.appNavigator.showUserScreen(link)
        } else {
            // This branch runs only for an empty link, so newsId is passed on its own, with null
            // as the second argument.
            viewModel.appNavigator.showNewsContentScreen(newsId, null)
        }
    }
}
