/*
 * Implements SquadSaveInteractor by passing the team and optional season straight to the
 * repository's loadTeamLoanPlayers and returning its result.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor

import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository

class GetLoanPlayersInteractor(private val repository: SquadRepository) : SquadSaveInteractor{
    override suspend fun execute(teamId: String, seasonId: String?) =
        repository.loadTeamLoanPlayers(teamId, seasonId)
}
