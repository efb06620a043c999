/*
 * Holds header data for a person tag: titles, icons, current and loan teams, citizenships, role,
 * position, dates as strings, jersey number, integer height and weight, and a role type. Only the
 * two team fields and position are nullable.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class TagHeaderPersonData(
    val title: String,
    val subtitle: String,
    val personIcon: String,
    val team: PersonHeaderTeam?,
    val teamLoanedFrom: PersonHeaderTeam?,
    val countryIcon: String,
    val citizenships: List<String>,
    val role: String,
    val amplua: String,
    val injured: Boolean,
    val position: PlayersPosition?,
    val dateOfBirth: String,
    val dateOfDeath: String,
    val currentClubJerseyNumber: String,
    val height: Int,
    val weight: Int,
    val roleType: TagPersonRoleType,
)
