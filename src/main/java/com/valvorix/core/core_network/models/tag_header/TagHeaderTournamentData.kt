/*
 * Holds a tournament header's titles, string start and end dates, a Long foundation date, area,
 * country, icon, champion and winner name; format, tours and participant count may be null.
 */
package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class TagHeaderTournamentData(
    val title: String,
    val subtitle: String,
    val startDate: String,
    val endDate: String,
    val foundationDate: Long,
    val area: String,
    val country: String,
    val tournamentIcon: String,
    val champion: TagHeaderChampion,
    val competitionFormat: TournamentCompetitionFormat?,
    val tours: List<TagHeaderTournamentTour>?,
    val numberOfParticipants: Int?,
    val winnerName: String
)
