/*
 * Flow block that emits exactly one state: the current screen state with a sport selection applied
 * by newsStateReducer.selectSport, using the tag fields stored on the view model.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsFeedViewModelReloadDataClosure1x2(
    private val model: NewsFeedViewModel,
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>,
    private val sportModel: Sport?,
) : suspend (FlowCollector<NewsScreenState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NewsScreenState>) {
        // Tag values are read from the model at call time; a null newsTagCategory falls back to
        // TagCategory.ALL, while sportModel may stay null and is passed through as is.
        val newState =
            model.newsStateReducer.selectSport(
                screenState = intent.state,
                sportId = model.postsTag,
                selectedSport = sportModel,
                name = model.tagObjectName,
                logo = model.tagObjectLogo,
                tagId = model.tagObjectId,
                tagCategory = model.newsTagCategory ?: TagCategory.ALL
            )
        // This is the only emission, so a flow built from this block completes after this single
        // state.
        collector.emit(newState)
    }
}
