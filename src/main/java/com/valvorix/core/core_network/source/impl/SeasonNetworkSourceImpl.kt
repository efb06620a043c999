/*
 * Fetches season, tournament and roster-year data for players, teams, tournaments and matches over
 * GraphQL through the Apollo client, and turns the responses into domain models with
 * SeasonMapper2. Each public method builds one query, executes it and walks the football stat
 * branch of the response with safe calls. It then hands the result, which may be null, to a
 * private Data extension that calls the mapper. Where a method ends in an elvis, a null mapper
 * result becomes an EmptyServerDataException named after the query. getMatchSeasonId is the one
 * method that never throws for missing data.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.core.core_network.GetMatchSeasonQuery
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery
import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery
import com.valvorix.core.core_network.GetTeamSeasonsQuery
import com.valvorix.core.core_network.GetTournamentSeasonsQuery
import com.valvorix.core.core_network.mapper.SeasonMapper2
import com.valvorix.core.core_network.models.TeamFlags
import com.valvorix.core.core_network.source.SeasonNetworkSource

/**
 * Holds no state beyond its two collaborators, so calls share only the Apollo client.
 */
internal class SeasonNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val seasonMapper: SeasonMapper2,
) : SeasonNetworkSource {

    /**
     * Throws EmptyServerDataException tagged with the query name when the mapped result is null;
     * exceptions from execute are not caught here.
     */
    override suspend fun fetchPlayerSeasons(id: String): PlayerSeasonsAndTournaments =
        apolloClient.query(query = GetPlayerSeasonsForStatQuery(id)).execute()
            .data.toPlayerSeasonsAndTournaments()
            ?: throw EmptyServerDataException("GetPlayerSeasonsForStatQuery")

    /**
     * let is called without a safe call, so the mapper also receives null when data or any link in
     * the stat chain is missing; only a null return from the mapper reaches the caller's throw.
     */
    private fun GetPlayerSeasonsForStatQuery.Data?.toPlayerSeasonsAndTournaments(): PlayerSeasonsAndTournaments? =
        this?.stat?.football?.stat_player.let { seasonMapper.mapSeasonData(it) }

    override suspend fun loadSeasons(
        id: String,
        sportId: String,
        seasonId: String,
    ) =
        apolloClient.query(query = GetTournamentSeasonsQuery(id)).execute().data.toListOfStageModels()
            ?: throw EmptyServerDataException("GetTournamentSeasonsQuery")

    private fun GetTournamentSeasonsQuery.Data?.toListOfStageModels() =
        this?.stat?.football?.stat_tournament.let { seasonMapper.mapSeasonRounds(it) }

    override suspend fun getSeasonsAndTournaments(
        teamId: String,
        languageId: String
    ): TeamSeasonsAndTournaments =
        apolloClient.query(query = GetTeamSeasonsAndTournamentsQuery(teamId)).execute()
            .data.toTeamSeasonsAndTournaments()
            ?: throw EmptyServerDataException("GetTeamSeasonsAndTournamentsQuery")

    private fun GetTeamSeasonsAndTournamentsQuery.Data?.toTeamSeasonsAndTournaments(): TeamSeasonsAndTournaments? =
        this?.stat?.football?.stat_team.let { seasonMapper.mapGroupedSeasonData(it) }

    override suspend fun getRosterYears(queryId: String) =
        apolloClient.query(query = GetTeamRosterYearsQuery(queryId)).execute()
            .data.toListOfStatisticItems()
            ?: throw EmptyServerDataException("GetTeamRosterYearsQuery")

    /**
     * Descends one level further than the sibling extensions, to rosterYears, before calling the
     * mapper.
     */
    private fun GetTeamRosterYearsQuery.Data?.toListOfStatisticItems() =
        this?.stat?.football?.stat_team?.rosterYears.let { seasonMapper.mapStatisticItems(it) }

    override suspend fun getHomeTournamentAndSeason(teamId: String): SeasonOfTournamentShortModel =
        apolloClient.query(query = GetTeamHomeSeasonAndTournamentQuery(teamId)).execute()
            .data.toSeasonOfTournamentShortModel()
            ?: throw EmptyServerDataException("GetTeamHomeSeasonAndTournamentQuery")

    private fun GetTeamHomeSeasonAndTournamentQuery.Data?.toSeasonOfTournamentShortModel(): SeasonOfTournamentShortModel? =
        this?.stat?.football?.statTeam?.homeTournamentAndSeasonFragment.let { seasonMapper.mapLatestSeason(it) }

    /**
     * Returns whatever toStringOrEmpty yields for a null id instead of throwing, so a missing
     * season comes back as a value rather than an exception.
     */
    override suspend fun getMatchSeasonId(matchId: String): String =
        apolloClient.query(query = GetMatchSeasonQuery(matchId)).execute()
            .data?.stat?.football?.statMatch?.season?.id.toStringOrEmpty()

    /**
     * Each nullable flag is wrapped with Optional.presentIfNotNull, so a null flag leaves that
     * variable Absent and unsent, while true or false is sent as given; teamFlags.muted is not
     * part of the query and goes only to the mapper.
     */
    override suspend fun getTeamSeasons(teamFlags: TeamFlags, languageId: String) =
        apolloClient.query(
            query = GetTeamSeasonsQuery(
                id = teamFlags.teamId,
                onlyHomeTournament = Optional.presentIfNotNull(teamFlags.hidden),
                onlyWithRoster = Optional.presentIfNotNull(teamFlags.followed),
                onlyWithPlayerSeasonStat = Optional.presentIfNotNull(teamFlags.pinned),
                hasPlayed = Optional.presentIfNotNull(teamFlags.subscribed)
            )
        )
            .execute().data.toListOfStageModels(teamFlags.muted) ?: throw EmptyServerDataException("GetTeamSeasonsQuery")

    /**
     * muted is passed unchanged to mapStages alongside the possibly null statTeam.
     */
    private fun GetTeamSeasonsQuery.Data?.toListOfStageModels(muted: Boolean?) =
        this?.stat?.football?.statTeam.let {
            seasonMapper.mapStages(it, muted)
        }

}
