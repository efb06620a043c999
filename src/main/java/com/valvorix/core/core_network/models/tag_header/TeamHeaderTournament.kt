package com.valvorix.core.core_network.models.tag_header

/**
 * The team's main tournament in its header: tag id, name and the stat object id that opens the
 * tournament's tag.
 */
data class TeamHeaderTournament(
    val id: String,
    val name: String,
    val tagObjectId: String,
)
