package com.valvorix.common.common_models.domain.match.match_events

/**
 * Start of the penalty shootout. It has no description text.
 */
data class ShootoutEvent(
    override val id: String,
) : MatchEvent {
    override val description: String
        get() = ""
}
