/*
 * Pairs both match teams with a list of feed items as one immutable value.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.FeedItem

data class MatchHomeTabContentFeedData(
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val contentFeed: List<FeedItem>
)
