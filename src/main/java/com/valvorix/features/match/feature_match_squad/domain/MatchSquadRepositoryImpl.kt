package com.valvorix.features.match.feature_match_squad.domain

/**
 * Squad repository that hands every request straight to the squad data source.
 */
class MatchSquadRepositoryImpl(
    private val repository: SquadDataSource
) : SquadRepository {
    override suspend fun loadSquad(matchId: String) =
        repository.fetchSquad(matchId)
}
