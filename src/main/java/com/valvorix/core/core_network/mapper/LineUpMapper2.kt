/*
 * Builds one team's starting line-up from a team-detail fragment, attaching to each player the
 * match events that concern them, and converts two network position enums to PlayersPosition.
 * mapLineUps keeps only starting entries and passes each player, together with the full event
 * list, to mapLineUpPlayer. That function relies on CommonMapper for the image choice and for the
 * tag-based name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchPlayerModel
import com.valvorix.common.common_models.domain.match.PlayerLineUp
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.core.core_network.fragment.MatchWidgetTeamDetailFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * PlayersMapper and LineUpMapper2 name the same class.
 */
typealias PlayersMapper = LineUpMapper2

class LineUpMapper2(
    private val commonMapper: CommonMapper
) {

    /**
     * Every player built here is marked STARTING and gets an empty country flag, and the two
     * trailing positional arguments are an empty string and null. Penalty-shootout events are
     * never attached, even when they name the player.
     */
    private fun mapLineUpPlayer(
        player: MatchWidgetTeamDetailFragment.Player,
        matchEvents: List<MatchEvent>
    ): MatchPlayerModel {
        val id = player.id
        // A player without a tag gets an empty tagId. The tag logo URL is cast to String, which
        // gives null if it is not a String, and firstNonEmpty then chooses between it and the
        // avatar.
        return MatchPlayerModel(
            id = id,
            tagId = player.tag?.id ?: "",
            image = commonMapper.firstNonEmpty(
                player.tag?.tagPersonInfoFragment?.logo?.url as? String,
                player.avatar.main
            ),
            nameFromStat = PersonNameDataModel(
                firstName = player.firstName,
                secondName = player.lastName,
                fullName = player.name
            ),
            nameFromTag = commonMapper.toLineUp(player.tag?.tagPersonInfoFragment),
            countryFlag = "",
            playerLineUp = PlayerLineUp.STARTING,
            // Events of this player, including substitutions where the player joined or left
            playerEvents = matchEvents.filter { event ->
                event !is MatchEventPenaltyAfterEndGame && (event.description == id ||
                        (event is MatchEventChangeModel && (event.playerLeft.id == id || event.playerJoined.id == id)))
            },
            "",
            null
        )
    }

    /**
     * Any Position other than the four listed values maps to null, so callers must handle a
     * missing position.
     */
    fun mapPosition(type: Position): PlayersPosition? =
        when (type) {
            Position.FORWARD -> PlayersPosition.FORWARD
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            else -> null
        }

    /**
     * Mirrors mapPosition for the stat enum: only the four field roles map, and anything else
     * gives null.
     */
    fun mapStatPosition(type: StatTypePlayer): PlayersPosition? =
        when (type) {
            StatTypePlayer.FORWARD -> PlayersPosition.FORWARD
            StatTypePlayer.MIDFIELDER -> PlayersPosition.MIDFIELDER
            StatTypePlayer.DEFENDER -> PlayersPosition.DEFENDER
            StatTypePlayer.GOALKEEPER -> PlayersPosition.GOALKEEPER
            else -> null
        }

    /**
     * A null lineup gives an empty list. Null entries, non-starting entries and entries with no
     * player are dropped, and the remaining players keep the fragment's order.
     */
    fun mapLineUps(
        matchTeamDetailFragment: MatchWidgetTeamDetailFragment,
        matchEvents: List<MatchEvent>
    ) = matchTeamDetailFragment.lineup?.mapNotNull { lineup ->
        if (lineup != null && lineup.lineupStarting) {
            lineup.player?.let { mapLineUpPlayer(it, matchEvents) }
        } else {
            null
        }
    } ?: emptyList()
}
