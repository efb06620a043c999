/*
 * Orbit intent body that opens one of two appNavigator screens for a news item; it neither reads
 * nor changes the screen state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsFeedViewModelOpenNewsClosure(
    private val link: String,
    private val model: NewsFeedViewModel,
    private val newsId: String,
) : suspend (SimpleSyntax<NewsScreenState, NewsScreenIntent>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>) {
        // When link has any characters, the user screen opens with it and newsId is ignored; only
        // an empty link falls back to the blog screen for newsId.
        if (link.isNotEmpty()) {
            model.appNavigator.showUserScreen(link)
        } else {
            model.appNavigator.showBlogScreen(newsId)
        }
    }
}
