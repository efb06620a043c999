/*
 * Converts ranking statistics between network query types and domain models, in both directions.
 * Request building goes from domain attribute lists to network enums through toRankingAttributes
 * and toRankingTeamAttributes. Results go the other way: each public mapper takes query data or a
 * fragment, drops entries whose attribute is hidden or has no domain value, and turns each
 * remaining entry's items into ranked values. Player and team ranking use the same scheme, where
 * only the first item carrying a given server rank receives a number. The one shared dependency is
 * commonMapper, which resolves player and team display names.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStatValue
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatModel
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

/**
 * Maps network ranking stat fragments and query data into domain models
 * for ranking statistics.
 */
class RankingStatMapper(private val commonMapper: CommonMapper) {

    /**
     * Maps a domain attribute to its network enum for a request. The free-kick value changes
     * spelling between the two enums. MINUTES_PLAYED_PER_GOAL is missing here but present in
     * toPlayerStatAttribute, so a result can carry it even though a request cannot ask for it. A
     * null input, or any value not listed, falls through to null.
     */
    private fun toRankingAttribute(attribute: PlayerStatAttribute?): StatRankingAttribute? {
        return when (attribute) {
            PlayerStatAttribute.TOTAL_GOALS -> StatRankingAttribute.TOTAL_GOALS
            PlayerStatAttribute.TOTAL_ASSISTS -> StatRankingAttribute.TOTAL_ASSISTS
            PlayerStatAttribute.TOTAL_ATT_ASSIST -> StatRankingAttribute.TOTAL_ATT_ASSIST
            PlayerStatAttribute.TOTAL_CLEAN_SHEET -> StatRankingAttribute.TOTAL_CLEAN_SHEET
            PlayerStatAttribute.TOTAL_MINS_PLAYED -> StatRankingAttribute.TOTAL_MINS_PLAYED
            PlayerStatAttribute.TOTAL_PUNCHES -> StatRankingAttribute.TOTAL_PUNCHES
            PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS -> StatRankingAttribute.TOTAL_ACCURATE_LONG_BALLS
            PlayerStatAttribute.TOTAL_ATT_PEN_GOAL -> StatRankingAttribute.TOTAL_ATT_PEN_GOAL
            PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL -> StatRankingAttribute.TOTAL_ATT_FREEKICK_GOAL
            PlayerStatAttribute.TOTAL_RED_CARD -> StatRankingAttribute.TOTAL_RED_CARD
            PlayerStatAttribute.TOTAL_YELLOW_CARD -> StatRankingAttribute.TOTAL_YELLOW_CARD
            PlayerStatAttribute.TOTAL_ACCURATE_CROSS -> StatRankingAttribute.TOTAL_ACCURATE_CROSS
            PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS -> StatRankingAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS
            PlayerStatAttribute.TOTAL_CHALLENGE_LOST -> StatRankingAttribute.TOTAL_CHALLENGE_LOST
            PlayerStatAttribute.TOTAL_DUELS_LOST -> StatRankingAttribute.TOTAL_DUELS_LOST
            PlayerStatAttribute.TOTAL_DUELS_WON -> StatRankingAttribute.TOTAL_DUELS_WON
            PlayerStatAttribute.TOTAL_WON_CONTEST -> StatRankingAttribute.TOTAL_WON_CONTEST
            PlayerStatAttribute.TOTAL_SUB_ON -> StatRankingAttribute.TOTAL_SUB_ON
            PlayerStatAttribute.TOTAL_FOULS -> StatRankingAttribute.TOTAL_FOULS
            PlayerStatAttribute.TOTAL_WAS_FOULED -> StatRankingAttribute.TOTAL_WAS_FOULED
            PlayerStatAttribute.ACCURATE_PASSES_PCT -> StatRankingAttribute.ACCURATE_PASSES_PCT
            PlayerStatAttribute.GOALS_AND_ASSISTS -> StatRankingAttribute.GOALS_AND_ASSISTS
            PlayerStatAttribute.TOTAL_SAVES -> StatRankingAttribute.TOTAL_SAVES
            PlayerStatAttribute.TOTAL_GOALS_CONCEDED -> StatRankingAttribute.TOTAL_GOALS_CONCEDED
            PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM -> StatRankingAttribute.TOTAL_GOOD_HIGH_CLAIM
            PlayerStatAttribute.TOTAL_CLEARANCE -> StatRankingAttribute.TOTAL_CLEARANCE
            PlayerStatAttribute.TOTAL_AERIAL_WON -> StatRankingAttribute.TOTAL_AERIAL_WON
            PlayerStatAttribute.TOTAL_INTERCEPTION -> StatRankingAttribute.TOTAL_INTERCEPTION
            PlayerStatAttribute.TOTAL_WON_TACKLE -> StatRankingAttribute.TOTAL_WON_TACKLE
            PlayerStatAttribute.TOTAL_OFFSIDE -> StatRankingAttribute.TOTAL_OFFSIDE
            PlayerStatAttribute.TOTAL_SCORING_ATT -> StatRankingAttribute.TOTAL_SCORING_ATT
            else -> null
        }
    }

    /**
     * Returns null, not an empty list, both for null or empty input and when no element maps. For
     * example, [MINUTES_PLAYED_PER_GOAL] maps to nothing and so returns null, the same as passing
     * null.
     */
    fun toRankingAttributes(attributes: List<PlayerStatAttribute>?): List<StatRankingAttribute>? {
        if (attributes.isNullOrEmpty()) return null
        val mapped = attributes.mapNotNull { toRankingAttribute(it) }
        return mapped.takeIf { it.isNotEmpty() }
    }

    /**
     * Takes Any? because callers pass the fragment's attribute as it stands. Any value not listed,
     * including network values such as TOTAL_PASS and values of other types, returns null, and
     * mapPlayerStatRanking then drops the whole entry.
     */
    private fun toPlayerStatAttribute(attribute: Any?): PlayerStatAttribute? {
        return when (attribute) {
            StatRankingAttribute.TOTAL_GOALS -> PlayerStatAttribute.TOTAL_GOALS
            StatRankingAttribute.TOTAL_ASSISTS -> PlayerStatAttribute.TOTAL_ASSISTS
            StatRankingAttribute.TOTAL_ATT_ASSIST -> PlayerStatAttribute.TOTAL_ATT_ASSIST
            StatRankingAttribute.TOTAL_CLEAN_SHEET -> PlayerStatAttribute.TOTAL_CLEAN_SHEET
            StatRankingAttribute.TOTAL_MINS_PLAYED -> PlayerStatAttribute.TOTAL_MINS_PLAYED
            StatRankingAttribute.TOTAL_PUNCHES -> PlayerStatAttribute.TOTAL_PUNCHES
            StatRankingAttribute.TOTAL_ACCURATE_LONG_BALLS -> PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS
            StatRankingAttribute.TOTAL_ATT_PEN_GOAL -> PlayerStatAttribute.TOTAL_ATT_PEN_GOAL
            StatRankingAttribute.TOTAL_ATT_FREEKICK_GOAL -> PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL
            StatRankingAttribute.TOTAL_RED_CARD -> PlayerStatAttribute.TOTAL_RED_CARD
            StatRankingAttribute.TOTAL_YELLOW_CARD -> PlayerStatAttribute.TOTAL_YELLOW_CARD
            StatRankingAttribute.TOTAL_ACCURATE_CROSS -> PlayerStatAttribute.TOTAL_ACCURATE_CROSS
            StatRankingAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS -> PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS
            StatRankingAttribute.TOTAL_CHALLENGE_LOST -> PlayerStatAttribute.TOTAL_CHALLENGE_LOST
            StatRankingAttribute.TOTAL_DUELS_LOST -> PlayerStatAttribute.TOTAL_DUELS_LOST
            StatRankingAttribute.TOTAL_DUELS_WON -> PlayerStatAttribute.TOTAL_DUELS_WON
            StatRankingAttribute.TOTAL_WON_CONTEST -> PlayerStatAttribute.TOTAL_WON_CONTEST
            StatRankingAttribute.TOTAL_SUB_ON -> PlayerStatAttribute.TOTAL_SUB_ON
            StatRankingAttribute.TOTAL_FOULS -> PlayerStatAttribute.TOTAL_FOULS
            StatRankingAttribute.TOTAL_WAS_FOULED -> PlayerStatAttribute.TOTAL_WAS_FOULED
            StatRankingAttribute.ACCURATE_PASSES_PCT -> PlayerStatAttribute.ACCURATE_PASSES_PCT
            StatRankingAttribute.GOALS_AND_ASSISTS -> PlayerStatAttribute.GOALS_AND_ASSISTS
            StatRankingAttribute.TOTAL_SAVES -> PlayerStatAttribute.TOTAL_SAVES
            StatRankingAttribute.TOTAL_GOOD_HIGH_CLAIM -> PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM
            StatRankingAttribute.TOTAL_GOALS_CONCEDED -> PlayerStatAttribute.TOTAL_GOALS_CONCEDED
            StatRankingAttribute.TOTAL_CLEARANCE -> PlayerStatAttribute.TOTAL_CLEARANCE
            StatRankingAttribute.TOTAL_AERIAL_WON -> PlayerStatAttribute.TOTAL_AERIAL_WON
            StatRankingAttribute.TOTAL_INTERCEPTION -> PlayerStatAttribute.TOTAL_INTERCEPTION
            StatRankingAttribute.TOTAL_WON_TACKLE -> PlayerStatAttribute.TOTAL_WON_TACKLE
            StatRankingAttribute.TOTAL_OFFSIDE -> PlayerStatAttribute.TOTAL_OFFSIDE
            StatRankingAttribute.TOTAL_SCORING_ATT -> PlayerStatAttribute.TOTAL_SCORING_ATT
            StatRankingAttribute.MINUTES_PLAYED_PER_GOAL -> PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL
            else -> null
        }
    }

    /**
     * TOTAL_GOAL_CONVERSION and TOTAL_ATTEMPTS_CONCEDED_OBOX have no branch, so mapTeamRanking
     * drops those entries even when isSkippedTeamAttribute lets them through.
     */
    private fun toTeamStatAttribute(attribute: Any?): TeamStatAttribute? {
        return when (attribute) {
            StatRankingTeamAttribute.TOTAL_GOALS -> TeamStatAttribute.TOTAL_GOALS
            StatRankingTeamAttribute.TOTAL_CLEAN_SHEET -> TeamStatAttribute.TOTAL_CLEAN_SHEET
            StatRankingTeamAttribute.TOTAL_GOALS_CONCEDED -> TeamStatAttribute.TOTAL_GOALS_CONCEDED
            StatRankingTeamAttribute.TOTAL_RED_CARD -> TeamStatAttribute.TOTAL_RED_CARD
            StatRankingTeamAttribute.TOTAL_YELLOW_CARD -> TeamStatAttribute.TOTAL_YELLOW_CARD
            StatRankingTeamAttribute.TOTAL_OFFSIDE -> TeamStatAttribute.TOTAL_OFFSIDE
            StatRankingTeamAttribute.TOTAL_PASS -> TeamStatAttribute.TOTAL_PASS
            StatRankingTeamAttribute.TOTAL_FOULS -> TeamStatAttribute.TOTAL_FOULS
            StatRankingTeamAttribute.TOTAL_WAS_FOULED -> TeamStatAttribute.TOTAL_WAS_FOULED
            StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED -> TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED
            StatRankingTeamAttribute.TOTAL_CROSS -> TeamStatAttribute.TOTAL_CROSS
            StatRankingTeamAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX -> TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX
            else -> null
        }
    }

    /**
     * Mirrors toTeamStatAttribute over the same twelve values. Adding a value to only one of the
     * two tables breaks the round trip for that value.
     */
    private fun toRankingTeamAttribute(attribute: TeamStatAttribute?): StatRankingTeamAttribute? {
        return when (attribute) {
            TeamStatAttribute.TOTAL_GOALS -> StatRankingTeamAttribute.TOTAL_GOALS
            TeamStatAttribute.TOTAL_CLEAN_SHEET -> StatRankingTeamAttribute.TOTAL_CLEAN_SHEET
            TeamStatAttribute.TOTAL_GOALS_CONCEDED -> StatRankingTeamAttribute.TOTAL_GOALS_CONCEDED
            TeamStatAttribute.TOTAL_RED_CARD -> StatRankingTeamAttribute.TOTAL_RED_CARD
            TeamStatAttribute.TOTAL_YELLOW_CARD -> StatRankingTeamAttribute.TOTAL_YELLOW_CARD
            TeamStatAttribute.TOTAL_OFFSIDE -> StatRankingTeamAttribute.TOTAL_OFFSIDE
            TeamStatAttribute.TOTAL_PASS -> StatRankingTeamAttribute.TOTAL_PASS
            TeamStatAttribute.TOTAL_FOULS -> StatRankingTeamAttribute.TOTAL_FOULS
            TeamStatAttribute.TOTAL_WAS_FOULED -> StatRankingTeamAttribute.TOTAL_WAS_FOULED
            TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED -> StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED
            TeamStatAttribute.TOTAL_CROSS -> StatRankingTeamAttribute.TOTAL_CROSS
            TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX -> StatRankingTeamAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX
            else -> null
        }
    }

    /**
     * Same null rules as toRankingAttributes: null for null or empty input, and null when nothing
     * maps.
     */
    fun toRankingTeamAttributes(attributes: List<TeamStatAttribute>?): List<StatRankingTeamAttribute>? {
        if (attributes.isNullOrEmpty()) return null
        val mapped = attributes.mapNotNull { toRankingTeamAttribute(it) }
        return mapped.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns null only when the season is null. Otherwise it keeps the server's entry order and
     * drops entries whose attribute does not map, so the stats list may be empty.
     */
    fun mapPlayerRankingFull(statSeason: GetPlayersFullRankStatsQuery.Stat_season?): PlayerRankingStats? {
        if (statSeason == null) return null
        val stats = statSeason.rankingPlayerStat.mapNotNull {
            mapPlayerStatRanking(it.playersStatFragment.attribute, it.playersStatFragment)
        }
        return PlayerRankingStats(tournamentShortName = statSeason.shortName, stats = stats)
    }

    /**
     * Same steps as mapPlayerRankingFull, but reads the per-game list of its own query type.
     */
    fun mapPlayerRankingPerGame(statSeason: GetPlayersPerGameRankStatsQuery.Stat_season?): PlayerRankingStats? {
        if (statSeason == null) return null
        val stats = statSeason.rankingPlayerStatPerGame.mapNotNull {
            mapPlayerStatRanking(it.playersStatFragment.attribute, it.playersStatFragment)
        }
        return PlayerRankingStats(tournamentShortName = statSeason.shortName, stats = stats)
    }

    /**
     * Field-player entries come first and goalkeeper entries are appended after them. Only the
     * field-player list goes through the tournament-id filter. An attribute that appears in both
     * lists yields two separate entries.
     */
    fun mapPlayerRankingFragment(seasonStat: SeasonPlayerRankingStatFragment?): PlayerRankingStats? {
        if (seasonStat == null) return null
        val stats = seasonStat.players.mapNotNull { item ->
            // Without a tournament id these attributes are not shown
            if (seasonStat.tournament.id == "" && item.playersStatFragment.attribute in setOf(
                    StatRankingAttribute.TOTAL_ATT_ASSIST,
                    StatRankingAttribute.ACCURATE_PASSES_PCT,
                    StatRankingAttribute.TOTAL_SCORING_ATT,
                    StatRankingAttribute.TOTAL_PASS,
                    StatRankingAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX,
                    StatRankingAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS,
                    StatRankingAttribute.TOTAL_ATTEMPTS_CONCEDED_OBOX,
                )
            ) {
                // The labelled return skips only this entry; the remaining items are still mapped.
                return@mapNotNull null
            }
            mapPlayerStatRanking(item.playersStatFragment.attribute, item.playersStatFragment)
        } + seasonStat.goalkeepers.mapNotNull { item ->
            mapPlayerStatRanking(item.playersStatFragment.attribute, item.playersStatFragment)
        }
        return PlayerRankingStats(tournamentShortName = seasonStat.shortName, stats = stats)
    }

    /**
     * Shared by all three player mappers. It builds one entry for one attribute, with its ranked
     * player values in server order.
     */
    fun mapPlayerStatRanking(
        attribute: Any?,
        rankingPlayerStat: PlayersStatFragment,
    ): PlayerStatEntry? {
        // An attribute with no domain value drops the entry itself, not only its items.
        val playerAttribute = toPlayerStatAttribute(attribute) ?: return null

        // Items sharing an already seen rank get no rank of their own
        var rank = 1
        // Holds the server ranks already seen. It is typed Int?, so a null server rank also counts
        // as a value: the first null gets a number and later nulls get none.
        val ranked = mutableSetOf<Int?>()

        // Local ranks count up from 1 and skip tied items. For example, server ranks [1, 2, 2, 4]
        // become [1, 2, null, 3], so the item that shared rank 2 shows no rank and the next
        // distinct one is numbered 3, not 4.
        val players = rankingPlayerStat.items.mapNotNull { item ->
            val assignedRank = if (ranked.contains(item.rank)) null else rank++
            ranked.add(item.rank)
            // The rank is taken before mapPlayerStat can drop an item for having no player. For
            // example, with server ranks [1, 2, 3] and no player on the second item, the output
            // ranks are 1 and 3.
            mapPlayerStat(assignedRank, item, playerAttribute)
        }

        return PlayerStatEntry(statAttribute = playerAttribute, players = players)
    }

    /**
     * Builds one player value. Every missing optional field turns into an empty string rather than
     * null, so the domain model needs no null checks for ids, logos or values.
     */
    private fun mapPlayerStat(
        rank: Int?,
        item: PlayersStatFragment.Item,
        attribute: PlayerStatAttribute,
    ): PlayerStatValue? {
        // Items without a player are dropped, and the caller's rank counter has already moved past
        // them.
        val player = item.player ?: return null

        // Team logo is read from the item's team tag, independently of the player data.
        val teamLogo = item.team?.tag?.logo?.url.toStringOrEmpty()

        // The player logo is taken first from the tag logo URL, then from the stat object's main
        // picture, and otherwise is empty. The name comes from commonMapper, given the tag info
        // and the last name. statValue keeps the server's string unparsed.
        return PlayerStatValue(
            tagId = player.tag?.tagPersonInfoFragment?.id ?: "",
            tagObjectId = player.id,
            playerLogo = player.tag?.tagPersonInfoFragment?.logo?.url?.toString()
                ?: player.tag?.tagPersonInfoFragment?.statObject?.onStatPlayer?.picture?.main
                ?: "",
            playerName = commonMapper.resolveLineUpName(player.tag?.tagPersonInfoFragment, player.lastName),
            teamLogo = teamLogo,
            statValue = item.value ?: "",
            statAttribute = attribute,
            rank = rank,
        )
    }

    /**
     * Team counterpart of mapPlayerStat. The display name comes from
     * commonMapper.resolveMatchDetailsName, given the tag info and the plain team name.
     */
    private fun mapTeamStat(
        rank: Int?,
        item: SeasonTeamRankingStatFragment.Item,
        attribute: TeamStatAttribute,
    ): TeamStatModel? {
        // Items without a team are dropped after their rank has been assigned, as on the player
        // side.
        val team = item.team ?: return null
        return TeamStatModel(
            tagId = team.tag?.tagTeamInfoFragment?.id ?: "",
            tagObjectId = team.id,
            teamLogo = team.tag?.tagTeamInfoFragment?.logo?.url.toStringOrEmpty(),
            teamName = commonMapper.resolveMatchDetailsName(team.tag?.tagTeamInfoFragment, team.name),
            statValue = item.value ?: "",
            statAttribute = attribute,
            rank = rank,
        )
    }

    /**
     * Ranks teams with the same scheme as mapPlayerStatRanking. The attribute is non-null here,
     * and an unmapped value still returns null to drop the entry.
     */
    private fun mapTeamRanking(
        fragment: SeasonTeamRankingStatFragment,
        attribute: Any,
    ): TeamsRankingStatsModel? {
        // A null here drops the whole attribute entry in both team mappers.
        val statAttribute = toTeamStatAttribute(attribute) ?: return null

        var rank = 1
        // Starts empty on each call, so ties are detected only within one attribute's item list.
        val ranked = mutableSetOf<Int?>()

        val teams = fragment.items.mapNotNull { item ->
            val assignedRank = if (ranked.contains(item.rank)) null else rank++
            ranked.add(item.rank)
            // The rank here is already null for a tied server rank.
            mapTeamStat(assignedRank, item, statAttribute)
        }
        return TeamsRankingStatsModel(statAttribute = statAttribute, teams = teams)
    }

    /**
     * Hides five team attributes, and only when the tournament id is an empty string. For example,
     * ("", TOTAL_PASS) returns true and the entry is skipped, while ("x", TOTAL_PASS) returns
     * false. TOTAL_PASS does map to a domain value, so this check alone hides it.
     */
    private fun isSkippedTeamAttribute(tournamentId: String, attribute: StatRankingTeamAttribute): Boolean {
        return if (tournamentId == "") {
            when (attribute) {
                StatRankingTeamAttribute.TOTAL_GOAL_CONVERSION,
                StatRankingTeamAttribute.TOTAL_PASS,
                StatRankingTeamAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX,
                StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED,
                StatRankingTeamAttribute.TOTAL_ATTEMPTS_CONCEDED_OBOX,
                -> true
                else -> false
            }
        } else {
            // With any non-empty tournament id every attribute passes, and only
            // toTeamStatAttribute filters.
            false
        }
    }

    /**
     * Always returns an entry, never null. If every attribute is skipped or unmapped, teams is an
     * empty list. Note that the parameter order differs from mapTeamRankingQuery.
     */
    fun mapTeamRankingStats(
        tournamentId: String,
        shortName: String,
        rankingTeamStat: List<GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame>,
    ): TeamStatEntry {
        val teamStatEntries = rankingTeamStat.mapNotNull { item ->
            val fragment = item.seasonTeamRankingStatFragment
            // The skip check runs before mapping, so a hidden attribute never reaches the rank
            // logic.
            if (isSkippedTeamAttribute(tournamentId, fragment.attribute)) {
                return@mapNotNull null
            }
            mapTeamRanking(fragment, fragment.attribute)
        }
        return TeamStatEntry(
            tournamentShortName = shortName,
            teams = teamStatEntries,
        )
    }

    /**
     * Same steps as mapTeamRankingStats for the full-season query, but the list comes first in the
     * argument order.
     */
    fun mapTeamRankingQuery(
        rankingTeamStat: List<GetTeamsRankStatsQuery.RankingTeamStat>,
        tournamentId: String,
        shortName: String,
    ): TeamStatEntry {
        val teamStatEntries = rankingTeamStat.mapNotNull { item ->
            val fragment = item.seasonTeamRankingStatFragment
            if (isSkippedTeamAttribute(tournamentId, fragment.attribute)) {
                return@mapNotNull null
            }
            // Entries that pass the skip check can still be dropped here when their attribute has
            // no domain value.
            mapTeamRanking(fragment, fragment.attribute)
        }
        return TeamStatEntry(
            tournamentShortName = shortName,
            teams = teamStatEntries,
        )
    }
}
