/*
 * Converts the match fragments embedded in the news-by-id and posts-by-id query results into
 * MatchDetails. Each match's timeline is mapped once by MatchEventMapper2, and that one event list
 * feeds both lineups from LineUpMapper2, the stored events and, when penalties occurred, the
 * shootout entries. Match state and teams come from MatchNetworkMapper, and the class keeps no
 * state between calls.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchStadiumModel
import com.valvorix.common.common_models.domain.match.PenaltyShootoutModel
import com.valvorix.common.common_models.domain.match.PenaltyTeamSideModel
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.core.core_network.NewsByIdQuery
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.fragment.MatchContentDataFragment
import com.valvorix.core.core_network.models.MatchDetails

typealias MatchLineupMapper = MatchMapper4

class MatchMapper4(
    private val matchHelperMapper: MatchNetworkMapper,
    private val playersMapper: LineUpMapper2,
    private val eventsMapper: MatchEventMapper2,
) {
    /**
     * A null list gives an empty list rather than null; mapScheduledMatches does the same for the
     * posts query type.
     */
    fun mapMatches(list: List<NewsByIdQuery.Match>?): List<MatchDetails> {
        return list?.map { mapMatch(it.matchContentDataFragment) }.orEmpty()
    }

    fun mapScheduledMatches(list: List<PostsByIdQuery.Match>?): List<MatchDetails> {
        return list?.map { mapMatch(it.matchContentDataFragment) }.orEmpty()
    }

    private fun mapMatch(match: MatchContentDataFragment): MatchDetails {
        // The timeline is narrowed to MatchEvent and computed once, so the lineups, the event list
        // and the penalty mapping all see the same entries.
        val events = eventsMapper.mapTimeline(match.events).filterIsInstance<MatchEvent>()

        return MatchDetails(
            matchId = match.id,
            matchState = matchHelperMapper.mapMatchState(match.matchStatus),
            startTime = match.scheduledAtStamp * 1000L,
            homeTeamLineup = playersMapper.mapLineUps(match.home?.matchWidgetTeamDetailFragment!!, events),
            awayTeamLineup = playersMapper.mapLineUps(match.away?.matchWidgetTeamDetailFragment!!, events),
            matchEvents = events,
            penalties = match.run {
                if (hadPenalties) {
                    events.mapGoalEvents()
                } else {
                    emptyList()
                }
            },
            statistics = match.venue?.run {
                (tag?.title?.defaultValue ?: name)?.let {
                    MatchStadiumModel(
                        id = id.orEmpty(),
                        tagId = tag?.id.orEmpty(),
                        name = it,
                        image = tag?.logo?.webp.toStringOrEmpty()
                    )
                }
            },
            homeTeam = matchHelperMapper.mapMatchTeam(
                match.home?.matchWidgetTeamDetailFragment?.matchTeamFragment!!
            ),
            awayTeam = matchHelperMapper.mapMatchTeam(
                match.away?.matchWidgetTeamDetailFragment?.matchTeamFragment!!
            ),
            hasExtraTime = match.existsBroadcast
        )
    }

    /**
     * Keeps only MatchEventPenaltyAfterEndGame entries and turns each one into a
     * PenaltyShootoutModel that has that event on its team's side and an empty model on the other
     * side. Events whose side is neither HOME nor AWAY are dropped.
     */
    private fun List<MatchEvent>.mapGoalEvents(): List<PenaltyShootoutModel> {
        val penaltyEvents = filterIsInstance<MatchEventPenaltyAfterEndGame>()
        return penaltyEvents.mapNotNull { event ->
            val home = if (event.teamSide == TeamSide.HOME) event else null
            val away = if (event.teamSide == TeamSide.AWAY) event else null
            if (home != null || away != null) {
                mapEventPair(home = home, away = away)
            } else {
                null
            }
        }
    }

    private fun mapEventPair(
        home: MatchEventPenaltyAfterEndGame?,
        away: MatchEventPenaltyAfterEndGame?
    ): PenaltyShootoutModel {
        // A missing side falls back to empty strings, goal false and default PersonNameDataModel
        // values, so neither side model carries nulls from an absent event.
        return PenaltyShootoutModel(
            homeModel = PenaltyTeamSideModel(
                id = home?.player.orEmpty(),
                tagId = home?.playerTagId.orEmpty(),
                goal = home?.goal ?: false,
                image = home?.image.orEmpty(),
                nameFromTag = home?.nameFromTag ?: PersonNameDataModel(),
                nameFromStat = home?.nameFromStat ?: PersonNameDataModel()
            ),
            awayModel = PenaltyTeamSideModel(
                id = away?.player.orEmpty(),
                tagId = away?.playerTagId.orEmpty(),
                goal = away?.goal ?: false,
                image = away?.image.orEmpty(),
                nameFromTag = away?.nameFromTag ?: PersonNameDataModel(),
                nameFromStat = away?.nameFromStat ?: PersonNameDataModel()
            )
        )
    }
}
