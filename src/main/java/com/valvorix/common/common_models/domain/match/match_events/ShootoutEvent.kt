/*
 * Only id takes part in equality; the description getter returns the same text for every instance.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Start of the penalty shootout. It has no description text.
 */
data class ShootoutEvent(
    override val id: String,
) : FeedItem(id), MatchEvent {
    override val description: String
        get() = ""
}
