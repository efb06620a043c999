/*
 * Turns the squad-tab query's match into a MatchSquadMatchModel and returns null when there is no
 * match. The match state, the squad header and the teams' short-info pair each come from one of
 * the three injected mappers. The header is itself null whenever either team's info fragment is
 * missing.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery

class MatchDomainMapper(
    private val matchHelperMapper: MatchNetworkMapper,
    private val matchSquadDataMapper: MatchDetailsMapper3,
    private val matchTeamsShortInfoMapper: MatchPairMapper
) {

    /**
     * Both teams' fragments are read through the nullable home and away fields. The header
     * receives scheduledAtStamp as countKickTable, and timeMinutes is filled from coverageLevel.
     * events is built by toMatchPair from both teams' short-information widget fragments.
     */
    fun mapMatchDetails(match: GetMatchSquadTabDataQuery.StatMatch?): MatchSquadMatchModel? {

        match ?: return null

        return MatchSquadMatchModel(
            matchId = match.id,
            matchState = matchHelperMapper.mapMatchState(match.matchStatus),
            header = matchSquadDataMapper.mapMatch(
                homeTeamData = match.home?.matchSquadTeamFragment,
                awayTeamData = match.away?.matchSquadTeamFragment,
                homeTeamInfo = match.home?.team?.matchTeamInfoFragment,
                awayTeamInfo = match.away?.team?.matchTeamInfoFragment,
                countKickTable = match.scheduledAtStamp,
                hadPenalties = match.hadPenalties,
                matchEvents = match.matchEvents
            ),
            events = matchTeamsShortInfoMapper.toMatchPair(
                firstShortInformation = match.home?.team?.teamShortInformationWidgetFragment,
                secondShortInformation = match.away?.team?.teamShortInformationWidgetFragment
            ),
            timeMinutes = match.coverageLevel
        )
    }

}
