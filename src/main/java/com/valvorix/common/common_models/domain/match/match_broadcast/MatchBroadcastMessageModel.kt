/*
 * Models one broadcast message as a feed item keyed by its id. The icon, update type, title and
 * image may be null, while status, minute and text are required.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

import com.valvorix.common.common_models.domain.FeedItem

data class MatchBroadcastMessageModel constructor(
    override val id: String,
    val iconType: MatchBroadcastIconType?,
    val matchStatus: MatchBroadcastStatus,
    val messageUpdateType: MatchBroadcastMessageUpdateType?,
    val minute: String,
    val text: String,
    val title: String?,
    val image: MatchBroadcastImage?
) : FeedItem(id)
