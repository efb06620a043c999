package com.valvorix.core.core_network.models.tag_header

/**
 * A person named in a team header (captain or manager): tag id, display name and the stat object
 * id that opens the person's tag.
 */
data class TeamHeaderPerson(
    val id: String,
    val name: String,
    val tagObjectId: String,
)
