/*
 * Same shape as BreakEvent; id and time drive equality, while description is a fixed getter
 * outside it.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Kick-off; the time is kept as text, unparsed. It has no description text.
 */
data class MatchStartEvent(
    override val id: String,
    val time: String,
) : FeedItem(id), MatchEvent {
    override val description: String
        get() = ""
}
