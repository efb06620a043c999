/*
 * Season summary that, unlike the team variant, also holds its rounds and participating teams; the
 * dates stay strings.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTabTournamentSeasonShortModel(
    val id: String,
    val name: String,
    val year: String,
    val startDate: String,
    val endDate: String,
    val rounds: List<MatchTabRoundModel>,
    val teams: List<com.valvorix.common.common_models.domain.tournaments.participants.TournamentParticipantModel>
)
