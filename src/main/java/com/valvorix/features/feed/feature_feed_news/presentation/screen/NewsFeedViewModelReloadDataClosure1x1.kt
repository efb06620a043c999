/*
 * Maps feed metadata to a stream of first-page screen states: it asks the model for best posts of
 * the selected sport and folds each emitted list into the screen state through newsStateReducer.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsFeedViewModelReloadDataClosure1x1(
    private val model: NewsFeedViewModel,
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>,
) : suspend (FeedMeta) -> Flow<NewsScreenState> {

    override suspend fun invoke(feedMeta: FeedMeta): Flow<NewsScreenState> {
        // A null selectedSport or id becomes an empty id; intent.state is read inside map, so each
        // list is applied to the state current at emission time.
        return model.getBestPosts(feedMeta.selectedSport?.id.orEmpty())
            .map { newsList ->
                model.newsStateReducer.applyFirstPage(intent.state, feedMeta, newsList)
            }
    }
}
