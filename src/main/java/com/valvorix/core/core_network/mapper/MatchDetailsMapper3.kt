/*
 * Converts the network squad fragments for both teams into one MatchEventsModel. That model holds
 * each side's lineup, injured players, coach and formation code, plus the mapped match events.
 * mapMatch builds each side through mapTeamSide, which reads the lineup entries, injured entries
 * and manager from that team's starting_lineup fragment. Names, positions and events are handed to
 * the injected CommonMapper, LineUpMapper2 and MatchEventMapper2. Each image field tries the tag
 * logo URL first, then the stat picture, then falls back to an empty string.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchPair
import com.valvorix.common.common_models.domain.match_new.MatchEventsModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadCoachModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadLineUpPlayerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadPlayerNationality
import com.valvorix.common.common_models.domain.match_new.MatchSquadPlayerSubstitutionsModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroup
import com.valvorix.common.common_models.domain.player.PlayerStatValue
import com.valvorix.core.core_network.fragment.Coordinates
import com.valvorix.core.core_network.fragment.Lineup
import com.valvorix.core.core_network.fragment.LineupEntry
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment
import com.valvorix.core.core_network.fragment.MatchSquadPlayerFragment
import com.valvorix.core.core_network.fragment.MatchSquadTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeamInfoFragment
import com.valvorix.core.core_network.fragment.StatManagerFragment
import com.valvorix.core.core_network.fragment.SubstitutionEventFragment

/**
 * Both names refer to the same class, so callers may use either one.
 */
typealias MatchSquadDataMapper = MatchDetailsMapper3

class MatchDetailsMapper3(
    private val commonMapper: CommonMapper,
    private val playersMapper: LineUpMapper2,
    private val matchEventsMapper: MatchEventMapper2
) {

    /**
     * Returns null as soon as either side lacks team info, and in that case the events are not
     * mapped. The finished flag comes only from the home side's starting_lineup.previous and is
     * false when any link in that chain is null. countKickTable is passed through unchanged as
     * count.
     */
    fun mapMatch(
        homeTeamData: MatchSquadTeamFragment?,
        awayTeamData: MatchSquadTeamFragment?,
        homeTeamInfo: MatchTeamInfoFragment?,
        awayTeamInfo: MatchTeamInfoFragment?,
        countKickTable: Int,
        hadPenalties: Boolean,
        matchEvents: MatchEvents
    ): MatchEventsModel? {
        // The home side is checked first, so a null home result returns before the away side is
        // built.
        val home = mapTeamSide(homeTeamInfo, homeTeamData) ?: return null
        val away = mapTeamSide(awayTeamInfo, awayTeamData) ?: return null

        val events = matchEventsMapper.mapMatchEvents(
            matchEvents,
            hadPenalties
        )
        val showTabs = homeTeamData?.starting_lineup?.previous ?: false
        return MatchEventsModel(
            homeTeam = home,
            awayTeam = away,
            matchEvents = events,
            finished = showTabs,
            count = countKickTable
        )
    }

    /**
     * Only teamInfo is required. If teamData is null, lineUp and injured become null, coach
     * becomes null and formationName becomes "".
     */
    private fun mapTeamSide(
        teamInfo: MatchTeamInfoFragment?,
        teamData: MatchSquadTeamFragment?
    ): MatchSquadTeamModel? {
        if (teamInfo == null) return null
        val prevLineUp = teamData?.starting_lineup?.matchSquadLineUpListFragment

        val players = mapUniquePlayers(prevLineUp)
        val startingPlayers = mapStartingPlayers(prevLineUp?.injured)
        // The formation code is read from the same lineup fragment as prevLineUp and becomes ""
        // when missing.
        val injured = teamData?.starting_lineup?.matchSquadLineUpListFragment?.formation?.code

        return MatchSquadTeamModel(
            id = teamInfo.id,
            tagId = teamInfo.tag?.id ?: "",
            logo = teamInfo.logo.main,
            name = commonMapper.resolveMatchDetailsName(
                team = teamInfo.tag?.tagTeamInfoFragment,
                override = teamInfo.name
            ),
            lineUp = players,
            injured = startingPlayers,
            coach = mapTeamInfo(teamData?.starting_lineup?.manager?.statManagerFragment),
            formationName = injured ?: ""
        )
    }

    /**
     * Entries without a player fragment are dropped. Each entry's substitutions are resolved
     * against the full lineup list so that jersey numbers can be found. A null lineup gives null
     * rather than an empty list.
     */
    private fun mapUniquePlayers(startingLineup: Lineup?): List<MatchSquadLineUpPlayerModel>? {
        val list = startingLineup?.list?.mapNotNull {
            val playerInfo = it.player?.matchSquadPlayerFragment ?: return@mapNotNull null
            MatchSquadLineUpPlayerModel(
                id = playerInfo.id,
                tagId = playerInfo.tag?.id ?: "",
                image = playerInfo.tag?.tagPersonInfoFragment?.logo?.url?.toString()
                    ?: playerInfo.tag?.tagPersonInfoFragment?.statObject?.onStatPlayer?.picture?.main
                            ?: "",
                nameFromStat = PersonNameDataModel(
                    fullName = playerInfo.name,
                    firstName = playerInfo.firstName,
                    secondName = playerInfo.lastName
                ),
                nameFromTag = commonMapper.toLineUp(playerInfo.tag?.tagPersonInfoFragment),
                playerNumber = it.jersey_number,
                playersPosition = playersMapper.mapStatPosition(it.type),
                isStartingLineUp = it.lineupStarting,
                substitutionPlayerOut = mapSubstitutions(it.substitutions, startingLineup.list) ?: emptyList(),
                matchStats = mapPlayerGroups(it.statListBlocks),
                playerCoordinates = mapStatistic(it.coordinates),
                dateOfBirth = playerInfo.dateOfBirth,
                startingInPrevMatch = it.startXIPrevMatch,
                isCaptain = it.captain,
                nationalities = mapPlayerTags(playerInfo.nationality)
            )
        }

        // keep only the first entry for each player id
        val set = mutableSetOf<String>()
        // set.add is true only the first time an id is seen, so ids [a, b, a] keep the first a and
        // b in their original order.
        val newList = list?.filter { set.add(it.id) }
        return newList
    }

    /**
     * Maps the lineup's injured entries and marks every one with isInjured = true. Position comes
     * from mapPosition on fieldPosition, not from mapStatPosition. Duplicate ids are not removed
     * here, and a null list gives null.
     */
    private fun mapStartingPlayers(list: List<MatchSquadLineUpListFragment.Injured>?): List<MatchSquadLineUpPlayerModel>? {
        return list?.map {
            val player = it.matchSquadPlayerFragment
            MatchSquadLineUpPlayerModel(
                id = player.id,
                tagId = player.tag?.id ?: "",
                image = player.tag?.tagPersonInfoFragment?.logo?.url?.toString() ?: player.tag?.tagPersonInfoFragment?.statObject?.onStatPlayer?.picture?.main
                            ?: "",
                nameFromStat = PersonNameDataModel(
                    fullName = player.name,
                    firstName = player.firstName,
                    secondName = player.lastName
                ),
                nameFromTag = commonMapper.toLineUp(player.tag?.tagPersonInfoFragment),
                nationalities = mapPlayerTags(player.nationality),
                playersPosition = playersMapper.mapPosition(it.fieldPosition),
                dateOfBirth = player.dateOfBirth,
                isInjured = true
            )
        }
    }

    /**
     * Only the vertical pair's x and y are kept, and null coordinates give null.
     */
    private fun mapStatistic(coordinates: Coordinates?): MatchPair? {
        return coordinates?.let { MatchPair(it.vertical.x, it.vertical.y) }
    }

    /**
     * A substitution without playerOut is dropped. The jersey number is found by matching the
     * player id against the lineup entries and is "" when there is no match or the list is null.
     */
    private fun mapSubstitutions(
        list: List<SubstitutionEventFragment.Substitution>?,
        listPerson: List<LineupEntry>?
    ): List<MatchSquadPlayerSubstitutionsModel>? {
        return list?.mapNotNull { entry ->
            return@mapNotNull entry.playerOut?.let { player ->
                MatchSquadPlayerSubstitutionsModel(
                    id = player.id,
                    jerseyNumber = listPerson?.find { player.id == it.player?.matchSquadPlayerFragment?.id }?.jersey_number
                        ?: "",
                    nameFromTag = commonMapper.toLineUp(
                        player.tag?.tagPersonInfoFragment
                    ),
                    nameFromStat = PersonNameDataModel(
                        fullName = player.name,
                        firstName = player.firstName,
                        secondName = player.lastName
                    )
                )
            }
        }
    }

    /**
     * A group without a logo gets an empty string, and stats keep their incoming order.
     */
    private fun mapPlayerGroups(list: List<MatchSquadLineUpListFragment.StatListBlock>): List<PlayerMatchStatGroup> {
        return list.map {
            PlayerMatchStatGroup(
                it.logo?.main ?: "",
                it.stat.map { stat -> PlayerStatValue(stat.name, stat.value) }
            )
        }
    }

    /**
     * A null nationality list becomes an empty list.
     */
    private fun mapPlayerTags(list: List<MatchSquadPlayerFragment.Nationality>?): List<MatchSquadPlayerNationality> {
        return list?.map { MatchSquadPlayerNationality(it.name, it.picture.main) } ?: emptyList()
    }

    /**
     * Returns null when the manager fragment is null, or when both the tag-based name and the
     * stat-based name report isEmpty. Otherwise the coach keeps both names, and the flags are
     * taken from each nationality's main picture, or an empty list when there are none.
     */
    private fun mapTeamInfo(team: StatManagerFragment?): MatchSquadCoachModel? {
        if (team == null) return null

        val personName = commonMapper.toLineUp(team.tag?.tagPersonInfoFragment)
        val person = PersonNameDataModel(
            fullName = team.name,
            firstName = team.firstName,
            secondName = team.lastName
        )
        if (personName.isEmpty && person.isEmpty) {
            return null
        }
        return MatchSquadCoachModel(
            id = team.id,
            tagId = team.tag?.id ?: "",
            image = team.tag?.tagPersonInfoFragment?.logo?.url?.toString()
                ?: team.tag?.tagPersonInfoFragment?.statObject?.onStatPlayer?.picture?.main
                        ?: "",
            nameFromTag = personName,
            nameFromStat = person,
            nationalityFlags = team.nationality?.map { it.picture.main } ?: emptyList()
        )
    }
}
