package com.valvorix.common.common_models.domain.match.match_events

/**
 * Start of extra time. It has no description text.
 */
data class ExtraTimeEvent(
    override val id: String,
) : MatchEvent {
    override val description: String
        get() = ""
}
