/*
 * Handles a successfully fetched news page. It merges ads into the fetched items through the view
 * model's adsManager and then reduces the merged list into screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedNewsViewModelLoadNewsClosure1x1(
    private val viewModel: ClubFeedNewsViewModel,
    private val intent: SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>
) : suspend (NewsData) -> Unit {
    override suspend fun invoke(data: NewsData) {
        // pageNumber is read before the reduce below runs, so it reflects the state from before
        // this page is applied.
        val pageNumber = intent.state.pageNumber
        // The result is destructured into the list with ads inserted and a nullable offset; both
        // go unchanged to LoadNewsReducer.
        val (news, offset) = viewModel.adsManager.updateAds(
            firstInsertPosition = pageNumber,
            items = data.news,
            adManagerRequestModel = AdManagerRequestModel(pageTypeValue = AdPageType.NEWS)
        )
        // hasMore is taken from the raw NewsData, while the items come from updateAds, not from
        // data.news.
        intent.reduce(LoadNewsReducer(viewModel, data, news, offset))
    }
}
