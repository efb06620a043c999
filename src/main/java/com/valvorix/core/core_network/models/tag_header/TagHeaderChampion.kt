package com.valvorix.core.core_network.models.tag_header

/**
 * The tournament's champion: team tag id, its stat object id and name; empty strings when the
 * tournament has no champion.
 */
data class TagHeaderChampion(
    val id: String,
    val objectId: String,
    val name: String,
)
