/*
 * Describes a team shown in a person header: its id, tag id, icon, name and team type.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.TeamType

data class PersonHeaderTeam(
    val id: String,
    val tagId: String,
    val icon: String,
    val name: String,
    val type: TeamType
)
