/*
 * Marks a match's end as a feed event keyed by id, with an empty description.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem

data class MatchFinishedEvent(
    override val id: String,
    val time: String,
) : FeedItem(id), MatchEvent {
    override val description: String
        get() = ""
}
