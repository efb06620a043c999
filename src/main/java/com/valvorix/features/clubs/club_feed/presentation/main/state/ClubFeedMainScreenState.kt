/*
 * Holds the immutable state of the club feed screen, which MainFeedUIMapper reads to choose what
 * to render. The defaults stand for the first page of 20 items and a user with only the USER role.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * With all defaults, loading and error are false and feedItems is empty, so toItems returns just
 * [EmptyItem].
 */
data class ClubFeedMainScreenState(
    val renderItems: List<Any> = listOf(),
    val feedItems: List<FeedItem> = listOf(),
    val error: Boolean = false,
    val loading: Boolean = false,
    val feedItemsError: Boolean = false,
    val feedItemsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val adPosition: Int = 3,
    val adOffset: Int = 10,
    val showRateUsBanner: Boolean = false,
    val adsHeaderBannerModel: AdsHeader? = null,
    val adsBookmakersWidget: List<Any>? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
