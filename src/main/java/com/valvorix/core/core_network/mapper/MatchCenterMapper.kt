/*
 * Turns a match-center network fragment into domain data that groups matches under their
 * tournaments. mapMatchCenter runs mapMatchGroup on every tournament. mapMatchGroup filters that
 * tournament's matches and builds the tournament header through mapMatchInfo only if some match
 * survives. Match state, summaries, and name and logo resolution are delegated to the three
 * injected mappers.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTournamentModel
import com.valvorix.core.core_network.fragment.MatchCenterFragment
import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.core.core_network.models.match_center.TournamentMatchesModel

class MatchCenterMapper(
    private val teaserMatchesMapper: MatchMapper5,
    private val commonMapper: CommonMapper,
    private val matchHelperMapper: MatchNetworkMapper,
) {

    private fun mapMatchInfo(tournamentWithMatches: MatchCenterFragment.TournamentWithMatches): MatchTournamentModel {
        val tournament = tournamentWithMatches.tournament.matchTournamentFragment
        val tag = tournament.tag
        // A missing country picture, tag or tag id yields an empty string rather than null.
        val countryIcon = tournament.country?.picture?.main ?: ""
        val tagId = tag?.tagTournamentInfoFragment?.id ?: ""
        val tournamentName =
            commonMapper.resolveStadiumName(tag?.tagTournamentInfoFragment, tournament.name)
        // The tag logo url is offered first only if it is a String; otherwise the tournament's own
        // logo is the first candidate for firstNonEmpty.
        val tournamentLogo = commonMapper.firstNonEmpty(
            tag?.tagTournamentInfoFragment?.logo?.url as? String,
            tournament.logo?.main
        )
        val format = commonMapper.toTournamentCompetitionFormat(tournament.competitionFormat)
        return MatchTournamentModel(
            id = tournament.id,
            tagId = tagId,
            countryIcon = countryIcon,
            tournamentName = tournamentName,
            tournamentLogo = tournamentLogo,
            tournamentFormat = format,
        )
    }

    private fun mapMatchGroup(
        tournamentWithMatches: MatchCenterFragment.TournamentWithMatches,
        onlyLive: Boolean,
    ): TournamentMatchesModel? {
        val list = tournamentWithMatches.matches.mapNotNull { match ->
            val teaser = match.matchLiteTeaserDataFragment
            val state = matchHelperMapper.mapMatchState(teaser.matchStatus)
            // With onlyLive false every match passes this check; with it true, only MATCH_LIVE
            // matches do.
            if (!onlyLive || state == MatchState.MATCH_LIVE) {
                val homeName = teaser.home?.matchTeamLiteDataFragment?.name
                val awayName = teaser.away?.matchTeamLiteDataFragment?.name
                // A match lacking either team name is dropped even when it passes the live filter.
                if (!homeName.isNullOrEmpty() && !awayName.isNullOrEmpty())
                    teaserMatchesMapper.mapMatchSummary(teaser)
                else null
            } else {
                null
            }
        }
        // Returning null lets mapMatchCenter drop tournaments left with no matches, such as a
        // tournament whose two matches are both finished when onlyLive is true.
        if (list.isEmpty())
            return null
        return TournamentMatchesModel(
            tournamentModel = mapMatchInfo(tournamentWithMatches), matches = list
        )
    }

    fun mapMatchCenter(
        matchCenter: MatchCenterFragment?,
        onlyLive: Boolean,
    ): MatchCenterData? =
        matchCenter?.let { center ->
            MatchCenterData(
                liveMatchesCount = center.liveMatchesCount,
                tournamentsWithMatches = center.tournaments.mapNotNull { mapMatchGroup(it, onlyLive) })
        }
}
