package com.valvorix.core.core_network.models.tag_header

/**
 * A stadium tied to a tag by tagId, with its seating capacity.
 */
data class TeamHeaderStadium(
    val tagId: String,
    val id: String,
    val name: String,
    val capacity: Int
)
