/*
 * Moves ClubFeedNewsScreenState through load events by copying it. Each copy except the ads-header
 * update then rebuilds renderItems. The rebuild runs inside let on the already updated copy, so
 * the mapper sees the new flags. withAdsHeaderBannerModel leaves renderItems as they were, so a
 * banner appears only after the next call that rebuilds them.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsUiMapper

public class ClubFeedNewsStateReducer(private val newsUIMapper: ClubFeedNewsUiMapper) {

    /**
     * Empty news sets error, giving [ErrorItem]. With news present it sets newsError instead,
     * giving the news followed by a load-more ErrorItem footer.
     */
    public fun onInitialLoad(state: ClubFeedNewsScreenState): ClubFeedNewsScreenState {
        return state.copy(
            error = state.news.isEmpty(),
            loading = false,
            newsError = state.news.isNotEmpty()
        ).let { it.copy(renderItems = newsUIMapper.toRenderItems(it)) }
    }

    public fun withAdsHeaderBannerModel(
        state: ClubFeedNewsScreenState,
        adsHeaderBannerModel: AdsHeader?
    ): ClubFeedNewsScreenState {
        return state.copy(adsHeaderBannerModel = adsHeaderBannerModel)
    }

    /**
     * Clears newsError and sets newsLoading, so a shown footer changes from the error item to
     * LoadingItem.
     */
    public fun onLoadMoreAvailable(state: ClubFeedNewsScreenState): ClubFeedNewsScreenState {
        return state.copy(newsError = false, newsLoading = true)
            .let { it.copy(renderItems = newsUIMapper.toRenderItems(it)) }
    }

    /**
     * Sets loading, so the mapper returns only [LoaderItem] whatever news are held.
     */
    public fun onNewsError(state: ClubFeedNewsScreenState): ClubFeedNewsScreenState {
        return state.copy(loading = true)
            .let { it.copy(renderItems = newsUIMapper.toRenderItems(it)) }
    }

    /**
     * Appends the page and clears every error and loading flag. From page 1 with 20 held and 20
     * new, the result holds 40 news at page 2. A null adPosition keeps the old value, and hasNext
     * false drops the loading footer.
     */
    public fun onNewsLoaded(
        state: ClubFeedNewsScreenState,
        hasNext: Boolean,
        news: List<FeedItem>,
        adPosition: Int?,
    ): ClubFeedNewsScreenState {
        return state.copy(
            news = state.news + news,
            error = false,
            loading = false,
            newsError = false,
            newsLoading = false,
            hasMore = hasNext,
            pageNumber = state.pageNumber + 1,
            adPosition = adPosition ?: state.adPosition
        ).let { it.copy(renderItems = newsUIMapper.toRenderItems(it)) }
    }
}
