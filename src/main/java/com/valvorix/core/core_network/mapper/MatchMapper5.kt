/*
 * Converts match fragments from several queries into teaser models, handing team, state, stage and
 * odds conversion to MatchNetworkMapper. The single-match functions return null for a missing
 * fragment or for teams they reject. The list and merge functions are built on them and drop those
 * nulls. Combined lists run past, current, then upcoming, so the input order is kept.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.LiteTeaserMatchModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.fragment.MatchLiteTeaserDataFragment
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment

typealias TeaserMatchesMapper = MatchMapper5

class MatchMapper5(
    private val matchHelperMapper: MatchNetworkMapper
) {

    /**
     * Teams go through mapMatchTeamWithDefault, so a missing team still produces a model; the
     * empty-name check below is what rejects such a match.
     */
    fun mapMatchItem(match: MatchShortDataFragment?): TeaserMatchModel? {
        if (match == null) return null
        val homeTeam = matchHelperMapper.mapMatchTeamWithDefault(match.home?.matchTeamShortDataFragment)
        val awayTeam = matchHelperMapper.mapMatchTeamWithDefault(match.away?.matchTeamShortDataFragment)
        // Matches where a team has no name are skipped
        if (homeTeam.team.name.isEmpty() || awayTeam.team.name.isEmpty()) return null
        // startTime is scheduledAtStamp multiplied by 1000 as a Long, for example 1700000000
        // becomes 1700000000000.
        return TeaserMatchModel(
            id = match.id,
            matchState = matchHelperMapper.mapMatchState(match.matchStatus),
            matchStage = matchHelperMapper.mapMatchStage(match.periodId),
            startTime = match.scheduledAtStamp * 1000L,
            currentMinute = match.currentMinute,
            onlyDate = match.dateOnly,
            homeTeamModel = homeTeam,
            awayTeamModel = awayTeam,
            roundName = match.roundName,
            userSubscribed = match.isUserSubscribed,
            bettingOdds = matchHelperMapper.mapBettingOdds(match.matchBettingOddsFragment)
        )
    }

    /**
     * Teams here come from the mapTeamInfo extension in MatchNetworkMapper, and a null for either
     * side rejects the match. Missing scores default to 0, while penalty scores stay nullable.
     */
    fun mapMatchSummary(match: MatchLiteTeaserDataFragment?): LiteTeaserMatchModel? {
        if (match == null) return null
        val team1 = with(matchHelperMapper) { match.home?.matchTeamLiteDataFragment.mapTeamInfo() }
        val team2 = with(matchHelperMapper) { match.away?.matchTeamLiteDataFragment.mapTeamInfo() }
        if (team1 == null || team2 == null) return null
        return LiteTeaserMatchModel(
            id = match.id,
            matchState = matchHelperMapper.mapMatchState(match.matchStatus),
            matchStage = matchHelperMapper.mapMatchStage(match.periodId),
            startTime = match.scheduledAtStamp * 1000L,
            currentMinuteMain = match.currentMinuteMain,
            currentMinuteOver = match.currentMinuteOver,
            homeTeamModel = team1,
            awayTeamModel = team2,
            isUserSubscribed = match.isUserSubscribed,
            homeScore = match.homeScore ?: 0,
            awayScore = match.awayScore ?: 0,
            homePenaltyScore = match.homePenaltyScore,
            awayPenaltyScore = match.awayPenaltyScore,
            onlyDate = match.dateOnly
        )
    }

    /**
     * Applies the same empty-name rejection as mapMatchItem, and duelWinnerTeamId is always left
     * empty.
     */
    fun mapMatchDetails(match: MatchShortTeaserDataFragment?): ShortTeaserMatchModel? {
        if (match == null) return null
        val homeTeam = matchHelperMapper.mapMatchTeamWithDefault(match.home?.matchTeamShortDataFragment)
        val guestTeam = matchHelperMapper.mapMatchTeamWithDefault(match.away?.matchTeamShortDataFragment)
        if (homeTeam.team.name.isEmpty() || guestTeam.team.name.isEmpty()) return null
        return ShortTeaserMatchModel(
            id = match.id,
            matchState = matchHelperMapper.mapMatchState(match.matchStatus),
            matchStage = matchHelperMapper.mapMatchStage(match.periodId),
            startTime = match.scheduledAtStamp * 1000L,
            currentMinute = match.currentMinute,
            homeTeamModel = homeTeam,
            awayTeamModel = guestTeam,
            hadPenalties = match.hadPenalties,
            roundName = match.roundName,
            duelWinnerTeamId = "",
            isUserSubscribed = match.isUserSubscribed,
            onlyDate = match.dateOnly
        )
    }

    /**
     * A null input gives null rather than an empty list. Matches that map to null are skipped, so
     * the result can be shorter than the input.
     */
    fun mapMatchDetailsList(list: List<GetPopularTeaserMatchesQuery.PopularMatch>?): List<ShortTeaserMatchModel>? {
        if (list == null) return null
        val resultList = mutableListOf<ShortTeaserMatchModel>()
        list.forEach { match ->
            val shortTeaserMatch = mapMatchDetails(match.matchShortTeaserDataFragment)
            shortTeaserMatch?.let(resultList::add)
        }
        return resultList
    }

    /**
     * Builds the list as all last matches, then the current match, then all next matches. A null
     * teaser or section adds nothing, and the final filterNotNull removes the null that a missing
     * or rejected current match leaves.
     */
    fun mapMatches(
        teaser: TagsMainFeedFirstLoadWithTeaserQuery.Teaser?
    ) = mutableListOf<TeaserMatchModel?>().apply {
        addAll(
            mapMatchList(
                list = teaser?.last?.map { it?.matchShortDataFragment }
            )
        )
        add(mapMatchItem(teaser?.current?.matchShortDataFragment))
        addAll(
            mapMatchList(
                list = teaser?.next?.map { it?.matchShortDataFragment }
            )
        )
    }.filterNotNull()

    /**
     * A null list becomes empty, and null or rejected items are removed.
     */
    private fun mapMatchList(
        list: List<MatchShortDataFragment?>?
    ) =
        list?.mapNotNull(::mapMatchItem) ?: emptyList()

    /**
     * Unlike mapMatches, current here is a list. Each part is mapped in order, concatenated, and
     * rejected matches are removed at the end.
     */
    fun mergeMatchList(
        last: List<MatchShortDataFragment?>,
        current: List<MatchShortDataFragment?>,
        next: List<MatchShortDataFragment?>,
    ) = (last.map(::mapMatchItem) +
            mapMatchList(current) +
            next.map(::mapMatchItem)).filterNotNull()

    /**
     * Same past, current, upcoming ordering for the detail model; a null or rejected current match
     * simply disappears after filterNotNull.
     */
    fun mergeMatchDetails(
        last: List<MatchShortTeaserDataFragment?>,
        current: MatchShortTeaserDataFragment?,
        next: List<MatchShortTeaserDataFragment?>,
    ) = (last.map(::mapMatchDetails) +
            mapMatchDetails(current) + next.map(::mapMatchDetails)).filterNotNull()
}
