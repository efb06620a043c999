/*
 * Translates between the app's match-tab domain models and the GraphQL query types for team and
 * tournament match statistics. Going out, toStatRequest and toMatchesQuery turn intents into query
 * objects. They wrap optional filters in Apollo's Optional so that null values are left out of the
 * request, and private helpers convert the result and status enums. Coming in, mapStatTeam and
 * mapStatTournament build the tab's filter data, while mapStatMatches and mapLastStat turn season
 * results into TagMatchesData, handing each match to MatchMapper5 and each competition format to
 * CommonMapper. The class holds no state besides those two mappers, so its methods can be called
 * in any order.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchTabRoundModel
import com.valvorix.common.common_models.domain.match.MatchTabTeamSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTabTeamTournamentsShortModel
import com.valvorix.common.common_models.domain.match.MatchTabTourModel
import com.valvorix.common.common_models.domain.match.MatchTabTournamentSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.common.common_models.domain.match.TeamSeasonContainerModel
import com.valvorix.common.common_models.domain.tournaments.participants.TournamentParticipantModel
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.valvorix.core.core_network.models.GetMatchesIntent
import com.valvorix.core.core_network.models.MatchRoundFilter
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TagMatchesSeason
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent
import com.valvorix.core.core_network.type.StatMatchListSort
import com.valvorix.core.core_network.type.StatMatchStatusSort
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.StatTournamentRoundInput

internal class StatMapper(
    private val teaserMatchesMapper: MatchMapper5,
    private val commonMapper: CommonMapper,
) {
    /**
     * Maps a domain result one-to-one onto the query enum; a null state stays null, which
     * toStatRequest turns into an absent result filter.
     */
    private fun toStatResult(resultState: MatchResultState?): StatResult? =
        resultState?.let {
            when (it) {
                MatchResultState.WIN -> StatResult.WIN
                MatchResultState.LOSE -> StatResult.LOSE
                MatchResultState.DRAW -> StatResult.DRAW
            }
        }

    /**
     * toMatchesQuery calls this with the same status it passes to toStatMatchListSort, so the
     * status filter and the list order always change together: FUTURE gives NEXT with ASC, and
     * PAST gives PREV with DESC.
     */
    private fun toStatMatchStatusSort(status: GetMatchesIntent.MatchStatus) =
        when (status) {
            GetMatchesIntent.MatchStatus.FUTURE -> StatMatchStatusSort.NEXT
            GetMatchesIntent.MatchStatus.PAST -> StatMatchStatusSort.PREV
        }

    /**
     * Builds the round-number filter from tourNumber alone. A tourNumber of 3 yields numbers =
     * [3], while a null tourNumber yields null, which toMatchesQuery turns into an absent round
     * argument.
     */
    private fun MatchRoundFilter.toIdFilter(): StatTournamentRoundInput? =
        tourNumber
            ?.let { roundNumber ->
                listOf(roundNumber)
            }
            ?.takeIf { it.isNotEmpty() }
            ?.let { roundNumbers ->
                StatTournamentRoundInput(
                    numbers = Optional.presentIfNotNull(roundNumbers),
                )
            }

    private fun toStatMatchListSort(status: GetMatchesIntent.MatchStatus) =
        when (status) {
            GetMatchesIntent.MatchStatus.FUTURE -> StatMatchListSort.ASC
            GetMatchesIntent.MatchStatus.PAST -> StatMatchListSort.DESC
        }

    /**
     * Makes two passes over teamSeasonsFixtures. The first keeps the fixture grouping as stages
     * with their seasons, and the second flattens every season to collect the tournaments they
     * belong to.
     */
    fun mapStatTeam(statTeam: GetTeamMatchesTabFiltersDataQuery.StatTeam): MatchTeamFilters {
        val stages = mutableListOf<TeamSeasonContainerModel>()

        statTeam.teamSeasonsFixtures.forEach { teamSeasonFixture ->
            val stageName = teamSeasonFixture.name
            // Read from the home tournament on every pass. When the home tournament or its nearest
            // season is missing this is null, so no stage with a non-null name is marked default.
            val defaultSeasonShortName = statTeam.homeTournament?.nearestSeason?.shortName

            val isDefaultStage = stageName == defaultSeasonShortName

            val seasons = mutableListOf<MatchTabTeamSeasonShortModel>()

            teamSeasonFixture.seasons.forEach { season ->
                val seasonId = season.id
                val tournamentId = season.tournament.id
                val tournamentName = season.shortName
                val tournamentImage = season.year
                val startDate = season.startDate
                val endDate = season.endDate
                seasons.add(
                    MatchTabTeamSeasonShortModel(
                        id = seasonId,
                        tournamentId = tournamentId,
                        name = tournamentName,
                        year = tournamentImage,
                        startDate = startDate,
                        endDate = endDate,
                    ),
                )
            }

            stages.add(
                TeamSeasonContainerModel(
                    name = stageName,
                    isDefault = isDefaultStage,
                    seasons = seasons,
                ),
            )
        }

        // Second pass: the seasons of all stages in fixture order, so a tournament appears here
        // once for each season it has.
        val seasons = mutableListOf<GetTeamMatchesTabFiltersDataQuery.Season>()
        statTeam.teamSeasonsFixtures.forEach { teamSeasonFixture ->
            seasons.addAll(teamSeasonFixture.seasons)
        }
        val tournaments = seasons.map { it.tournament }

        val tournamentsShortDataList =
            tournaments.map { tournament ->
                val id = tournament.id
                // The tag's default title is preferred, with the tournament's own name as the
                // fallback.
                val titleName = tournament.tag?.title?.defaultValue ?: tournament.name

                MatchTabTeamTournamentsShortModel(
                    id = id,
                    name = titleName,
                )
            }

        // toSet drops entries that compare equal under the model's equals and keeps the first-seen
        // order. For example, three seasons of one tournament give three entries before this step.
        val tournamentsShortDataListDistinct = tournamentsShortDataList.toSet().toList()

        return MatchTeamFilters(
            teamSeasons = stages,
            tournaments = tournamentsShortDataListDistinct,
        )
    }

    /**
     * filterIsInstance<String> drops nulls and any non-String elements from seasonsIds before
     * sending. The result filter is sent as the StatResult raw value, or left absent when the
     * intent has no result.
     */
    fun toStatRequest(intent: TeamMatchesIntent): GetTeamMatchesBySeasonsIdQuery =
        GetTeamMatchesBySeasonsIdQuery(
            ids = intent.seasonsIds.filterIsInstance<String>(),
            idTeam = intent.teamId,
            result =
                Optional.presentIfNotNull(
                    intent
                        .result
                        ?.let(::toStatResult)?.rawValue,
                ),
        )

    /**
     * Null seasons are skipped. Within each season, null match entries and those for which
     * mapMatchItem yields null are dropped, and a null matches list becomes an empty one.
     */
    fun mapStatMatches(stat: List<GetTeamMatchesBySeasonsIdQuery.Stat_season?>): TagMatchesData {
        val matchesData =
            stat.filterNotNull().map { matchesSeason ->
                val seasonId = matchesSeason.id
                val seasonStartDate = matchesSeason.startDate
                val seasonEndDate = matchesSeason.endDate
                val tournamentId = matchesSeason.tournament.id
                // Falls back to an empty string when the tag or title is missing, unlike
                // mapStatTeam, which falls back to the tournament name.
                val tournamentName = matchesSeason.tournament.tag?.title?.defaultValue ?: ""
                val tournamentCompetitionFormat =
                    with(commonMapper) {
                        toTournamentCompetitionFormat(matchesSeason.tournament.competitionFormat)
                    }

                val matches =
                    matchesSeason.matches?.mapNotNull { match ->
                        with(teaserMatchesMapper) { mapMatchItem(match?.matchShortDataFragment) }
                    }.orEmpty()

                TagMatchesSeason(
                    seasonId = seasonId,
                    startDate = seasonStartDate,
                    endDate = seasonEndDate,
                    tournamentId = tournamentId,
                    tournamentName = tournamentName,
                    tournamentCompetitionFormat = tournamentCompetitionFormat,
                    matches = matches,
                )
            }

        // hasMore is always false for this mapping, unlike mapLastStat, which reads it from the
        // page info.
        return TagMatchesData(
            seasons = matchesData,
            hasMore = false,
        )
    }

    /**
     * A null seasonsFixtures list gives no seasons, and null entries are skipped. Each season
     * carries its rounds and tours from mapTournamentGroups and its participants as teams.
     */
    fun mapStatTournament(statTournament: GetTournamentMatchesTabFiltersDataQuery.StatTournament): MatchTournamentFilters {
        val competitionFormat =
            with(commonMapper) {
                toTournamentCompetitionFormat(statTournament.competitionFormat)
            }

        val seasons =
            statTournament.seasonsFixtures?.filterNotNull()?.map { seasonFixture ->
                val seasonId = seasonFixture.id
                val seasonShortName = seasonFixture.shortName
                val seasonYear = seasonFixture.year
                val rounds = mapTournamentGroups(seasonFixture)
                val startDate = seasonFixture.startDate
                val endDate = seasonFixture.endDate
                val participants =
                    seasonFixture.participants.map { participant ->
                        val id = participant.id
                        // A participant without a tag title gets an empty name rather than being
                        // dropped.
                        val titleName = participant.tag?.title?.defaultValue ?: ""

                        TournamentParticipantModel(
                            id = id,
                            name = titleName,
                        )
                    }

                MatchTabTournamentSeasonShortModel(
                    id = seasonId,
                    name = seasonShortName,
                    year = seasonYear,
                    rounds = rounds,
                    startDate = startDate,
                    endDate = endDate,
                    teams = participants,
                )
            }.orEmpty()

        return MatchTournamentFilters(
            competitionFormat = competitionFormat,
            seasons = seasons,
        )
    }

    /**
     * Requests one page of matches for a single season. The match status sets both the status
     * filter and the sort direction, pageSize becomes limit and currentPage becomes pageNumber.
     * teamId, the round-number filter and roundId are each sent only when non-null, and both round
     * arguments go out together when both are set.
     */
    fun toMatchesQuery(intent: TournamentMatchesIntent): GetMatchesBySeasonsIdPagedQuery {
        val seasonIds = listOf(intent.seasonId)

        val teamId = Optional.presentIfNotNull(intent.teamId)

        val currentPage = intent.currentPage
        val pageSize = intent.pageSize

        val statusSort = toStatMatchStatusSort(intent.matchStatus)
        val sort = toStatMatchListSort(intent.matchStatus)

        val roundForFilter = intent.roundFilter.toIdFilter()
        val roundIds = intent.roundFilter.roundId

        val roundForFilterOptional = Optional.presentIfNotNull(roundForFilter)
        val roundIdsOptional = Optional.presentIfNotNull(roundIds)

        return GetMatchesBySeasonsIdPagedQuery(
            ids = seasonIds,
            teamId = teamId,
            status = statusSort,
            limit = pageSize,
            pageNumber = currentPage,
            sort = sort,
            round = roundForFilterOptional,
            roundId = roundIdsOptional,
        )
    }

    // Always yields exactly one season; missing values fall back to empty ones
    fun mapLastStat(stat: List<GetMatchesBySeasonsIdPagedQuery.Stat_season?>): TagMatchesData {
        // Only the first season is read and any further entries are ignored; an empty list or a
        // null first entry gives the empty-valued season.
        val s = stat.firstOrNull()

        val teaserMatches =
            s?.pageListMatches?.list?.mapNotNull {
                with(teaserMatchesMapper) { mapMatchItem(it?.matchShortDataFragment) }
            }.orEmpty()

        // Missing page info counts as no further page, so hasMore is false and paging stops.
        val hasNextPage = s?.pageListMatches?.pageInfo?.hasNextPage ?: false

        val id = s?.id.orEmpty()
        val seasonStartDate = s?.startDate.orEmpty()
        val seasonEndDate = s?.endDate.orEmpty()
        val tournamentId = s?.tournament?.id.orEmpty()
        // Uses the tournament's own name, not the tag title that mapStatMatches uses.
        val tournamentName = s?.tournament?.name.orEmpty()
        val tournamentCompetitionFormat =
            with(commonMapper) {
                toTournamentCompetitionFormat(s?.tournament
                    ?.competitionFormat)
            }

        return TagMatchesData(
            seasons =
                listOf(
                    TagMatchesSeason(
                        seasonId = id,
                        startDate = seasonStartDate,
                        endDate = seasonEndDate,
                        tournamentId = tournamentId,
                        tournamentName = tournamentName,
                        tournamentCompetitionFormat = tournamentCompetitionFormat,
                        matches = teaserMatches,
                    ),
                ),
            hasMore = hasNextPage,
        )
    }

    /**
     * Maps each round with its tours, keeping the order of both as received; a round with no tours
     * gets an empty list.
     */
    private fun mapTournamentGroups(
        season: GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture,
    ): List<MatchTabRoundModel> =
        season
            .rounds
            .map { round ->
                val seasonRoundId = round.id
                val seasonRoundName = round.name

                val tours =
                    round.tours.map { tour ->
                        MatchTabTourModel(
                            name = tour.name,
                            number = tour.number,
                        )
                    }

                MatchTabRoundModel(
                    roundId = seasonRoundId,
                    roundName = seasonRoundName,
                    tours = tours,
                )
            }
}
