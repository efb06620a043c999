/*
 * Builds the match team-info widget from the home-tab query's home and away team data. Each side
 * is mapped twice: mapTeam gives its identity (id, logo, name), and TeamInfoMapper gives its
 * information widget with no recommendations. The widget exists only when both sides are present
 * and at least one information result is non-null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfoWidgetModel
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment

internal typealias MatchTeamsInfoMapper = MatchMapper3

class MatchMapper3(
    private val teamMapper: TeamInfoMapper,
    private val commonMapper: CommonMapper,
) {

    fun mapMatch(
        homeTeamQuery: GetMatchHomeTabDataQuery.HomeTeam?,
        awayTeamQuery: GetMatchHomeTabDataQuery.AwayTeam?
    ): MatchTeamInfoWidgetModel? {
        // Either side missing, or its team mapping failing, ends the whole mapping with null.
        val homeTeam = homeTeamQuery?.let {
            mapTeam(
                fragment = it.matchTeamInfoFragment
            )
        } ?: return null
        val awayTeam = awayTeamQuery?.let {
            mapTeam(
                fragment = it.matchTeamInfoFragment
            )
        } ?: return null
        val homeTeamInfo = teamMapper.mapTeam(
            teamInfo = homeTeamQuery.teamInformationWidgetFragment,
            recommendations = null
        )
        val awayTeamInfo = teamMapper.mapTeam(
            teamInfo = awayTeamQuery.teamInformationWidgetFragment,
            recommendations = null
        )

        // One side's info may still be null in the model as long as the other side's is present.
        return if (homeTeamInfo == null && awayTeamInfo == null) null
        else MatchTeamInfoWidgetModel(
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            homeTeamInfo = homeTeamInfo,
            awayTeamInfo = awayTeamInfo
        )
    }

    /**
     * The tag's id takes precedence over the team's own id. The display name is resolved by
     * CommonMapper from the tag's team fragment and the raw name.
     */
    private fun mapTeam(fragment: MatchTeamInfoFragment?): MatchTeam? {
        return fragment?.let {
            MatchTeam(
                id = it.tag?.id ?: it.id,
                logo = it.logo.main,
                name = commonMapper.resolveMatchDetailsName(
                    it.tag?.tagTeamInfoFragment,
                    it.name
                )
            )
        }
    }
}
