/*
 * Holds a tournament's match filters: its competition format and the seasons to choose from.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class MatchTournamentFilters(
    val competitionFormat: TournamentCompetitionFormat,
    val seasons : List<MatchTabTournamentSeasonShortModel>
)
