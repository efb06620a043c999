/*
 * Implements SquadLoadInteractor by forwarding team, tournament and optional season, in the same
 * order, to the repository's loadTeamLineUpList.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

class GetSquadInteractor(private val repository: SquadRepository) : SquadLoadInteractor {
    override suspend fun execute(teamId: String, tournamentId: String, seasonId: String?) =
        repository.loadTeamLineUpList(teamId, tournamentId, seasonId)
}
