/*
 * Builds the last-five-matches comparison for a match's two teams from team-info and last-matches
 * fragments. mapMatchDetails resolves both teams and both last-five lists, and the private helpers
 * convert each past match and its two sides. CommonMapper supplies team names and
 * MatchNetworkMapper supplies the result state. Missing data at any level returns null, which
 * drops either a single past match or the whole model.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match_new.MatchLastFiveModel
import com.valvorix.common.common_models.domain.match_new.MatchLastFiveTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchTeamsLastFiveModel
import com.valvorix.core.core_network.fragment.TeamLastMatchesFragment
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment

/**
 * Gives this class a second name, so code can refer to the same mapper as
 * MatchTeamLastMatchesMapper.
 */
typealias MatchTeamLastMatchesMapper = MatchMapper2

class MatchMapper2(
    private val commonMapper: CommonMapper,
    private val matchHelperMapper: MatchNetworkMapper,
) {
    fun mapMatchDetails(
        homeTeamInfo: MatchTeamInfoFragment?,
        awayTeamInfo: MatchTeamInfoFragment?,
        homeLastFive: TeamLastMatchesFragment?,
        awayLastFive: TeamLastMatchesFragment?,
    ): MatchTeamsLastFiveModel? {
        // A missing fragment or last-five list on either side aborts the whole model, before any
        // match or team is mapped.
        val homeLastFiveList = homeLastFive?.lastFive ?: return null
        val awayLastFiveList = awayLastFive?.lastFive ?: return null

        val homeLastFiveMatches = homeLastFiveList.mapNotNull { s -> mapMatch(s) }
        val awayLastFiveMatches = awayLastFiveList.mapNotNull { s -> mapMatch(s) }
        val homeTeam = mapMatchTeam(homeTeamInfo) ?: return null
        val awayTeam = mapMatchTeam(awayTeamInfo) ?: return null
        // Null is returned only when both lists are empty after unmappable matches are dropped; if
        // home has three matches and away none, the model is still built with an empty away list.
        if (homeLastFiveMatches.isEmpty() && awayLastFiveMatches.isEmpty()) {
            return null
        }
        return MatchTeamsLastFiveModel(
            homeTeamLastMatches = homeLastFiveMatches,
            awayTeamLastMatches = awayLastFiveMatches,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
        )
    }

    /**
     * Returns null for a null entry, match or short-data fragment, or when either side's team
     * cannot be mapped. The return null inside the constructor arguments exits the function before
     * construction, so that match is dropped.
     */
    private fun mapMatch(matchResult: TeamLastMatchesFragment.LastFive?): MatchLastFiveModel? {
        matchResult ?: return null
        val matchContainer = matchResult.match ?: return null
        val matchShortData = matchContainer.matchShortDataFragment ?: return null
        // The start time is the scheduled stamp scaled by 1000, so a stamp of 1,700,000,000
        // becomes 1,700,000,000,000.
        return MatchLastFiveModel(
            id = matchShortData.id,
            homeTeam =
                mapMatchTeamInfo(matchShortData.home?.matchTeamShortDataFragment) ?: return null,
            awayTeam =
                mapMatchTeamInfo(matchShortData.away?.matchTeamShortDataFragment) ?: return null,
            startTime = matchShortData.scheduledAtStamp * 1000L,
            hadPenalties = matchShortData.hadPenalties,
            result = matchHelperMapper.mapResultState(matchResult.result),
        )
    }

    private fun mapMatchTeam(teamInfo: MatchTeamInfoFragment?): MatchTeam? =
        teamInfo?.let {
            // The id prefers the tag id and falls back to the fragment's own id when no tag is
            // present.
            MatchTeam(
                id = it.tag?.id ?: it.id,
                logo = it.logo.main,
                name =
                    commonMapper.resolveMatchDetailsName(
                        team = it.tag?.tagTeamInfoFragment,
                        override = it.name,
                    ),
            )
        }

    /**
     * Returns null when the side fragment or its team is missing. Score and penalty score are read
     * from the side fragment, while id, logo and name come from its team.
     */
    private fun mapMatchTeamInfo(matchTeamInfo: MatchTeamShortDataFragment?): MatchLastFiveTeamModel? {
        matchTeamInfo ?: return null
        val matchTeamTagInfo = matchTeamInfo.team ?: return null
        return MatchLastFiveTeamModel(
            id = matchTeamTagInfo.tag?.id ?: matchTeamTagInfo.id,
            logo = matchTeamTagInfo.logo.main,
            name =
                commonMapper.resolveMatchDetailsName(
                    team = matchTeamTagInfo.tag?.tagTeamInfo,
                    override = matchTeamTagInfo.name,
                ),
            score = matchTeamInfo.score,
            penaltyScore = matchTeamInfo.penaltyScore,
        )
    }
}
