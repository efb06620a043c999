/*
 * Opens a news item from the main feed. It uses the captured link or news id to choose one of two
 * navigation calls on the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class MainFeedViewModelOpenNewsClosure(
    private val link: String,
    private val viewModel: MainFeedViewModel,
    private val newsId: String,
) : suspend (SimpleSyntax<MainFeedState, MainFeedSideEffect>) -> Unit {

    // A non-empty link is opened directly, otherwise the news is opened by its id
    override suspend fun invoke(syntax: SimpleSyntax<MainFeedState, MainFeedSideEffect>) {
        when {
            // In this branch newsId is ignored. For example, link "a" with newsId "5" calls
            // showUserScreen("a") and never calls openNews.
            link.isNotEmpty() -> viewModel.navigation.showUserScreen(link)
            else -> viewModel.navigation.openNews(newsId)
        }
    }
}
