/*
 * Immutable snapshot of the club news screen. news grows page by page, and renderItems is rebuilt
 * from the other fields by the mapper.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader

/**
 * pageNumber starts at 1 and rises by one per loaded page. The defaults are page size 20 and ad
 * position 3.
 */
public data class ClubFeedNewsScreenState(
    val renderItems: List<FeedItem> = emptyList(),
    val news: List<FeedItem> = emptyList(),
    val error: Boolean = false,
    val loading: Boolean = false,
    val newsError: Boolean = false,
    val newsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val adPosition: Int = 3,
    val adsHeaderBannerModel: AdsHeader? = null
)
