/*
 * Orbit reducer that applies a loaded news page to screen state. It carries the fetched data, the
 * merged item list and the offset into stateReducer.onNewsLoaded.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadNewsReducer(
    private val viewModel: ClubFeedNewsViewModel,
    private val data: NewsData,
    private val news: List<FeedItem>,
    private val offset: Int?
) :
    (SimpleContext<ClubFeedNewsScreenState>) -> ClubFeedNewsScreenState {
    override fun invoke(it: SimpleContext<ClubFeedNewsScreenState>): ClubFeedNewsScreenState {
        // Only hasMore is read from data; the items and the offset are the values computed earlier
        // and passed into the constructor.
        return viewModel.stateReducer.onNewsLoaded(it.state, data.hasMore, news, offset)
    }
}
