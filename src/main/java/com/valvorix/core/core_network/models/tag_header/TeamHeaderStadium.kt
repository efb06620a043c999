/*
 * Holds a stadium's two string ids, name, city and an integer capacity.
 */
package com.valvorix.core.core_network.models.tag_header

data class TeamHeaderStadium(
    val tagObjectId: String,
    val id: String,
    val name: String,
    val city: String,
    val capacity: Int
)
