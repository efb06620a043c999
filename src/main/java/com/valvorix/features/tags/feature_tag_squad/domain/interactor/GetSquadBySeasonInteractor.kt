/*
 * Implements ExecutableInteractor by forwarding to loadTeamSquadStatistics, which takes the season
 * before the tournament, so the arguments are reordered.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

class GetSquadBySeasonInteractor(private val repository: SquadRepository): ExecutableInteractor {
    override suspend fun execute(teamId: String, tournamentId: String, seasonId: Int?) =
        repository.loadTeamSquadStatistics(teamId, seasonId, tournamentId)
}
