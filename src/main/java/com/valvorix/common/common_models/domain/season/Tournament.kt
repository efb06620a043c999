package com.valvorix.common.common_models.domain.season

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/**
 * A tournament a team took part in, with its competition format.
 */
data class Tournament(
    val id: String,
    val name: String,
    val competitionFormat: TournamentCompetitionFormat,
)
