/*
 * Holds the whole main feed screen as one immutable value: loading and paging flags, an error
 * flag, feed items, the chosen sport and sports list, teaser matches, ads, the reload time and the
 * current user's roles.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * The defaults describe an idle first screen. Nothing is loading, there is no error, refresh is
 * allowed, the feed is empty, the default sport is chosen and the only role is USER. Teaser
 * matches and ads start as null rather than empty.
 */
data class MainFeedScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<FeedItem> = emptyList(),
    val selectedSport: Sport = Sport.DEFAULT,
    val bestPostShown: Boolean = false,
    val authUserId: String = "",
    val sports: List<Sport> = emptyList(),
    val teaserMatches: List<List<ShortTeaserMatchModel>>? = null,
    val teaserAd: AdTeaserModel? = null,
    val bookmakersWidgetAd: List<AdBookmakerWidgetModel>? = null,
    val reloadTimeMs: Long = 0,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
