/*
 * Holds header data for a team tag: titles, icons, city, team type, captain and manager, stadium,
 * main tournament and recent match results. No field is nullable.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.TeamType

data class TagHeaderTeamData(
    val title: String,
    val subtitle: String,
    val clubIcon: String,
    val countryIcon: String,
    val cityTitle: String,
    val teamType: TeamType,
    val capitan: TeamHeaderPerson,
    val manager: TeamHeaderPerson,
    val stadium: TeamHeaderStadium,
    val mainTournament: TeamHeaderTournament,
    val lastMatchesResults: List<LastMatchResult>,
)
